/*
 * Proxy over an IBinder for the named creator interface. X writes the two wrapped arguments and a
 * fixed int into the request parcel from F, and passes it with code 2 to i0. It then reads a
 * binder from the reply. If that binder's queryLocalInterface returns an o10, the object is used
 * directly; otherwise the binder is wrapped in a new m10.
 */
package ads.render;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorCreatorProxy extends ya implements r10 {
    public SignalGeneratorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final o10 X(c4.a_2 contextWrapper, cv adapterCreator, int version) {
        Parcel data = F();
        ab.e(data, contextWrapper);
        ab.e(data, adapterCreator);
        // The constant 221310000 is written in place of the version argument, which is not sent.
        data.writeInt(221310000);
        Parcel reply = i0(2, data);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply leaves the result null.
        o10 generator = null;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            if (localInterface instanceof o10) {
                generator = (o10) localInterface;
            } else {
                generator = new m10(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return generator;
    }
}
