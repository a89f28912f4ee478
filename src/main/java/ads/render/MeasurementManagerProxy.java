/*
 * Client-side binder proxy for the IMeasurementManager interface: sendEvent writes the wrapper and
 * callback as binders and issues transaction code 2.
 */
package ads.render;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BaseBinderProxy implements MeasurementService {
    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void sendEvent(wrappers.ObjectHandle wrapper, MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, wrapper);
        ParcelHelper.writeBinder(data, callback);
        transactVoid(2, data);
    }
}
