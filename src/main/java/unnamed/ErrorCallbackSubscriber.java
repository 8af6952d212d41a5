/*
 * Subscriber that never asks to be retried and cancels its Cancelable callback on any error,
 * ignoring the Throwable.
 */
package unnamed;

public final class ErrorCallbackSubscriber extends BaseResume {
    public final Cancelable callback;

    public ErrorCallbackSubscriber(Cancelable callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.cancel();
    }
}
