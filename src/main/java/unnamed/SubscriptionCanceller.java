/*
 * Disposes the held subscription on any reported error, whatever the cause, and reports itself as
 * not cancellable.
 */
package unnamed;

public final class SubscriptionCanceller extends ErrorReporter {
    public final DisposableResource subscription;

    public SubscriptionCanceller(DisposableResource subscription) {
        this.subscription = subscription;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onError(Throwable cause) {
        subscription.dispose();
    }
}
