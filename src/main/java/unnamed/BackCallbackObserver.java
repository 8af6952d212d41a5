/*
 * Watches lifecycle events and, on ON_CREATE only, gives the owning activity's back-invoked
 * dispatcher to the helper so it can register its callbacks; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements MessageHandler {
    public final OnBackPressedHelper registrar;
    public final ComponentActivity owner;

    public BackCallbackObserver(OnBackPressedHelper helper, ComponentActivity useCase) {
        this.registrar = helper;
        this.owner = useCase;
    }

    @Override
    public final void handle(SourceProvider sourceProvider, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.owner.getOnBackInvokedDispatcher();
            // getClass() throws NullPointerException if the activity returns no dispatcher, so the
            // helper is never handed null.
            onBackInvokedDispatcher.getClass();
            this.registrar.registerCallbacks(onBackInvokedDispatcher);
        }
    }
}
