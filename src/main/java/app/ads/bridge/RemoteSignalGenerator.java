/*
 * Creates a signal generator through a creator interface, passing it a wrapped context, the stored
 * signal config and a fixed version code. loadLocal finds the creator itself: it loads the ads
 * dynamite module, takes the named creator binder and reuses an in-process implementation when
 * queryLocalInterface returns one, or builds a proxy otherwise. loadRemote uses a creator supplied
 * by the caller. Any load, remote or null failure in loadLocal gives null, the same value
 * getFallback returns.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import ads.render.SignalConfig;
import ads.render.SignalCreatorException;
import ads.render.SignalGeneratorCreatorProxy;
import ads.render.SignalGeneratorCreatorStub;
import ads.render.RemoteSignalGeneratorCreator;

import app.ads.dynamic.ObjectHandleWrapper;

public final class RemoteSignalGenerator extends BaseGenerator {
    public final Context context;
    public final SignalConfig signalConfig;

    @Override
    public final Object getFallback() {
        return null;
    }

    @Override
    public final Object loadLocal() {
        ObjectHandleWrapper wrapper = new ObjectHandleWrapper<>(this.context);
        try {
            RemoteSignalGeneratorCreator creator;
            try {
                DynamiteModule module;
                try {
                    module = DynamiteModule.d(this.context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                }
                catch (Exception loadException) {
                    // Module load failures are rewrapped so the outer catch handles them together
                    // with the other failures.
                    throw new SignalCreatorException(loadException);
                }
                IBinder binder = module.c("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
                int stubVersion = SignalGeneratorCreatorStub.version;
                // When the module exposes no binder, creator stays null and the call below throws
                // NullPointerException, which the outer catch turns into a null result.
                if (binder == null) {
                    creator = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    creator = localInterface instanceof RemoteSignalGeneratorCreator ? (RemoteSignalGeneratorCreator)localInterface : new SignalGeneratorCreatorProxy(binder);
                }
            }
            catch (Exception exception) {
                throw new SignalCreatorException(exception);
            }
            SignalConfig config = this.signalConfig;
            int version = 221310000;
            return creator.createSignalGenerator(wrapper, config, version);
        }
        catch (SignalCreatorException | RemoteException | NullPointerException exception) {
            return null;
        }
    }

    /**
     * Nothing is caught here, so whatever createGenerator throws reaches the caller.
     */
    @Override
    public final Object loadRemote(SignalGeneratorCreator signalGeneratorCreator) {
        Context context = this.context;
        ObjectHandleWrapper wrapper = new ObjectHandleWrapper<>(context);
        SignalConfig config = this.signalConfig;
        int version = 221310000;
        return signalGeneratorCreator.createGenerator(wrapper, config, version);
    }

    public RemoteSignalGenerator(Context context, SignalConfig signalConfig) {
        this.context = context;
        this.signalConfig = signalConfig;
    }
}
