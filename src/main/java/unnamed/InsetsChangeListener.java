/*
 * Keeps a shared AtomicBoolean in step with whether mask 8 is among the window's controllable
 * insets types, updating it on every change callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean barVisible;

   public InsetsChangeListener(AtomicBoolean barVisible) {
      this.barVisible = barVisible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
      // Only mask 8 is tested. Other bits in types never change the flag, and the flag is
      // overwritten on each call.
      this.barVisible.set((types & 8) != 0);
   }
}
