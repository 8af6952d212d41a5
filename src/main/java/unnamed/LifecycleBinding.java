/*
 * Ties an event flow to a lifecycle: start registers this listener, detach unregisters it, and a
 * destroy event cancels the flow with a null cause. resolve suspends through
 * RelayComposables.awaitStarted on the same lifecycle.
 */
package unnamed;

public final class LifecycleBinding implements Binding, LifecycleListener {
    public final Dispatcher4 lifecycle;
    public final EventFlow callback;

    public LifecycleBinding(Dispatcher4 lifecycle, EventFlow callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public final Object resolve(ResolveContinuation continuation) {
        return RelayComposables.awaitStarted(this.lifecycle, continuation);
    }

    @Override
    public final void detach() {
        this.lifecycle.unregister(this);
    }

    @Override
    public final void onDestroy(SourceProvider source) {
        this.callback.cancel(null);
    }

    @Override
    public final void start() {
        this.lifecycle.register(this);
    }
}
