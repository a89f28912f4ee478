/*
 * Wraps a PendingSignal and forwards listener registration, cancellation, completion checks and
 * both forms of get to it unchanged. Only toString is its own: it prints the stored description
 * tagged with this wrapper's identity hash. State and results therefore all live in the delegate,
 * and cancelling through the wrapper cancels the delegate itself.
 */
package ads.render;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture implements PendingSignal {

    public final Object value;
    public final String description;
    public final PendingSignal delegate;


    public DelegatingFuture(Object value, String description,PendingSignal delegate) {
        this.value = value;
        this.description = description;
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // A description "load" with identity hash 12345 gives "load@12345"; the hash is this
        // wrapper's, not the delegate's.
        sb.append(description);
        sb.append("@");
        sb.append(System.identityHashCode(this));

        return sb.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
