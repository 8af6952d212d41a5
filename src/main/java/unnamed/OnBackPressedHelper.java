/*
 * Holds a back-press runnable and a lazily built controller, and wires callbacks into that
 * controller. addCallback ties a callback registry to a lifecycle owner and stores, on the
 * registry, a closeable that removes the lifecycle observer. registerCallbacks registers two
 * platform back callbacks for one dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import kotlin.Lazy;

public final class OnBackPressedHelper {
   public final Runnable onBackPressed;
   public final Lazy lazyController;

   public OnBackPressedHelper(Runnable onBackPressed) {
      this.onBackPressed = onBackPressed;
      NestedScrollScopeFactory factory = new NestedScrollScopeFactory(this, (byte) 28);
      // The controller is built on the first getController call, not in the constructor.
      this.lazyController = new Lazy(factory);
   }

   public final DataSource getController() {
      return ((BackControllerState) this.lazyController.getValue()).source;
   }

   public final void addCallback(SourceProvider owner, CallbackRegistry onBackPressedCallback) {
      final Dispatcher4 lifecycle = owner.getSource();
      // An owner that is already destroyed gets nothing registered or observed.
      if (lifecycle.currentState == LifecycleState2.DESTROYED) {
         return;
      }
      CallbackBinding lifecycleContainer = new CallbackBinding(owner, onBackPressedCallback);
      CallbackHandle cancellable = new CallbackHandle(onBackPressedCallback, lifecycleContainer);
      onBackPressedCallback.cancellables.add(cancellable);
      // The handle is attached disabled; only the lifecycle observer added below is wired to
      // change that.
      cancellable.setEnabled(false);
      DataSource.attach(this.getController(), cancellable);
      final LifecycleBridge lifecycleObserver = new LifecycleBridge(cancellable, this, lifecycle);
      lifecycle.addObserver(lifecycleObserver);
      // Closing this detaches the observer, so the registry's closeables undo the lifecycle link.
      AutoCloseable closeable = () -> lifecycle.removeObserver(lifecycleObserver);
      onBackPressedCallback.closeables.add(closeable);
   }

   public final void registerCallbacks(OnBackInvokedDispatcher owner) {
      DataSource controller = this.getController();
      BackCallbackCompat callback = new BackCallbackCompat(owner, 0);
      controller.register(callback, 1);
      controller = this.getController();
      // The two callbacks differ in their second constructor argument, 0 and 1000000, and are
      // registered with 1 and 0.
      callback = new BackCallbackCompat(owner, 1000000);
      controller.register(callback, 0);
   }

}
