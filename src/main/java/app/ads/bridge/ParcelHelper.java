/*
 * Reads a strong binder from a parcel as an ObjectHandle and then recycles the parcel, so callers
 * must not use the parcel afterwards.
 */
package app.ads.bridge;

import android.os.Parcel;

import app.ads.dynamic.ObjectHandle;

public final class ParcelHelper {
    public static ObjectHandle readAdInterface(Parcel parcel) {
        ObjectHandle handle = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return handle;
    }
}
