/*
 * Shared callback that passes each ListenerProxy an error wrapping ErrorCause(1) with code 1003.
 */
package ads.render;

public final class ErrorSender implements ItemCallback {

    public static final ErrorSender INSTANCE = new ErrorSender();

    @Override
    public final void accept(final Object listener) {
        ((ListenerProxy)listener).onError(ErrorUtil.wrap(new ErrorCause(1), 1003));
    }
}
