/*
 * Maps a URI list to a new list of the same length and order, adding a nas query parameter
 * carrying the signal string to each URI the owner accepts as a signal target and keeping the rest
 * unchanged. A null or empty signal leaves every URI as it is.
 */
package nativeads.signals;

import android.net.Uri;
import android.text.TextUtils;

import ads.render.Transform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriListNasAppender implements Transform {
    public final List uris;
    public final NativeAdSignals owner;

    @Override
    public final Object apply(Object obj) {
        String signal = (String) obj;
        ArrayList mapped = new ArrayList();
        Iterator it = this.uris.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            if (this.owner.isSignalTarget(uri) && !TextUtils.isEmpty(signal)) {
                mapped.add(NativeAdSignals.appendParameter(uri, "nas", signal));
            } else {
                mapped.add(uri);
            }
        }
        return mapped;
    }

    public UriListNasAppender(NativeAdSignals owner, List uris) {
        this.owner = owner;
        this.uris = uris;
    }
}
