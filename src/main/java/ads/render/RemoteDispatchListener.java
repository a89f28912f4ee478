/*
 * Forwards an error to the primary listener first. Then, if a remote listener exists, it passes
 * the error itself and afterwards the error's o field to that listener. Each remote call has its
 * own try block, so a RemoteException from the first is logged and the second call still runs. An
 * exception thrown by the primary listener propagates and skips both remote calls.
 */
package ads.render;

import android.os.RemoteException;

public final class RemoteDispatchListener implements ie0 {

    public final mx0 primaryListener;
    public final pt remoteListener;

    public RemoteDispatchListener(mx0 primaryListener, pt remoteListener) {
        this.primaryListener = primaryListener;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void q(e3.g2_2 error) {
        pt remote = this.remoteListener;
        this.primaryListener.q(error);
        if (remote != null) {
            try {
                remote.r(error);
            } catch (RemoteException e) {
                l20.i("#007 Could not call remote method.", e);
            }
        }
        if (remote != null) {
            try {
                remote.B(error.o);
            } catch (RemoteException e) {
                l20.i("#007 Could not call remote method.", e);
            }
        }
    }
}
