/*
 * Cancels a pending Runnable by passing the stored instance to removeCallbacks on the view's
 * handler.
 */
package unnamed;

public final class HandlerCancelable implements Cancelable {
    public final Runnable action;
    public final HandlerView view;

    public HandlerCancelable(HandlerView view, Runnable runnable) {
        this.view = view;
        this.action = runnable;
    }

    @Override
    public final void cancel() {
        Runnable runnable = this.action;
        this.view.handler.removeCallbacks(runnable);
    }
}
