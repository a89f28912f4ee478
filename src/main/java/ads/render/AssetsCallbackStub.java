/*
 * Binder stub for the callback interface named in the constructor. Transaction code 1 reads a
 * ParcelFileDescriptor, checks that the parcel holds nothing more, and passes the descriptor to
 * the receiver of this object cast to AssetsCallback. Any other code returns false and leaves the
 * parcel unread.
 */
package ads.render;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class AssetsCallbackStub extends BinderStub {

    public AssetsCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, final Parcel parcel, final Parcel reply, final int flags) {
        if(code != 1) {
            return false;
        }
        final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)ParcelHelper.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
        ParcelHelper.checkEnd(parcel);
        ((AssetsCallback)this).receiver.onDescriptor(parcelFileDescriptor);
        return true;
    }
}
