/*
 * Ties a coroutine context to a Dispatcher4 lifecycle. The context is cancelled once the lifecycle
 * is destroyed, and at that point the observer unregisters itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class LifecycleCoroutineCanceller implements MessageHandler, CoroutineScope {
    public final Dispatcher4 lifecycle;
    public final CoroutineContext context;

    public LifecycleCoroutineCanceller(Dispatcher4 dispatcher4, CoroutineContext coroutineContext2) {
        // Fails fast with NullPointerException if the context is null.
        coroutineContext2.getClass();
        this.lifecycle = dispatcher4;
        this.context = coroutineContext2;
        // Covers a lifecycle that is already destroyed when this object is built.
        if (dispatcher4.state == LifecycleState2.DESTROYED) {
            BuildersKt.cancel(coroutineContext2, null);
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.MessageHandler
    public final void handle(SourceProvider sourceProvider, LifecycleEvent lifecycleEvent) {
        Dispatcher4 dispatcher4 = this.lifecycle;
        // compareTo <= 0 matches DESTROYED and any LifecycleState2 constant declared before it.
        if (dispatcher4.state.compareTo(LifecycleState2.DESTROYED) <= 0) {
            dispatcher4.removeObserver(this);
            BuildersKt.cancel(this.context, null);
        }
    }
}
