package nativeads.signals;

import android.net.Uri;
import android.text.TextUtils;

import ads.render.Transform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Maps each URI in the list, adding the "nas" parameter only to URIs the owner reports as signal
 * targets.
 */
public final class UriListNasAppender implements Transform {
    public final List uris;
    public final NativeAdSignals owner;

    @Override
    public final Object apply(Object obj) {
        NativeAdSignals owner = this.owner;
        List list = this.uris;
        String signal = (String) obj;
        Objects.requireNonNull(owner);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // An empty signal string leaves every URI unchanged; output order and size match the
            // input list.
            if (owner.isSignalTarget(uri) && !TextUtils.isEmpty(signal)) {
                arrayList.add(NativeAdSignals.appendParameter(uri, "nas", signal));
            } else {
                arrayList.add(uri);
            }
        }
        return arrayList;
    }

    public UriListNasAppender(NativeAdSignals owner, List uris) {
        this.owner = owner;
        this.uris = uris;
    }
}
