/*
 * Builds a SignalsProvider from injected providers. Each get() makes a fresh provider from the
 * scheduled executor, the shared default executor, a new DeviceSignals for the held context, and a
 * lazy wrapper around signalsProvider. timeoutProvider is stored but not read by get().
 */
package ads.render;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsProviderFactory implements ProviderFactory {

    public final InstanceProvider scheduledExecutor;
    public final InstanceProvider timeoutProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider signalsProvider;

    @Override
    public final SignalsProvider get() {
        final ScheduledExecutorService service = (ScheduledExecutorService)this.scheduledExecutor.get();
        final AdExecutorService executor = AdExecutors.defaultExecutor;
        // Throws NullPointerException with this message if the shared default executor is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");

        final Context context = ((ContextHolder)((ContextProvider)this.contextProvider).holder).getContext();
        final DeviceSignals signals = new DeviceSignals(context);
        // signalsProvider is wrapped by LazyProviders.lazy here rather than called, so get()
        // itself does not ask it for a value.
        final Supplier lazySignals = LazyProviders.lazy(this.signalsProvider);

        return new SignalsProvider(service, executor, signals, lazySignals);
    }

    public SignalsProviderFactory(final InstanceProvider scheduledExecutor, final InstanceProvider timeoutProvider, final InstanceProvider contextProvider, final InstanceProvider signalsProvider) {
        this.scheduledExecutor = scheduledExecutor;
        this.timeoutProvider = timeoutProvider;
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
    }
}
