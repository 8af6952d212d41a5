/*
 * One-shot callback: the first result, whatever its status, completes the handler with null and
 * then removes this listener from the subscription.
 */
package unnamed;

public final class SubscriptionListener extends SimpleCallback {
    public final CompletionHandle handler;
    public final Subscription subscription;

    public SubscriptionListener(CompletionHandle handler, Subscription subscription) {
        this.handler = handler;
        this.subscription = subscription;
    }

    @Override
    public void onResult(int status, ResultInfo callback) {
        handler.complete(null);
        subscription.removeListener(this);
    }
}
