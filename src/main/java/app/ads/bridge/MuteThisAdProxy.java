/*
 * Client-side binder proxy that sends a mute request to the remote mute-listener interface named
 * in the constructor.
 */
package app.ads.bridge;

import android.os.IBinder;

import ads.render.RemoteProxy;

public final class MuteThisAdProxy extends RemoteProxy implements MuteThisAdListener {
    public MuteThisAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void muteThisAd() {
        this.sendRequest(1, this.obtainRequest());
    }
}
