/*
 * Gesture listener that claims every double tap. It reads the touch coordinates and keeps the
 * callback given at construction.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
   public final SurfaceConfigResolver callback;

   public DoubleTapListener(SurfaceConfigResolver callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      event.getX();
      event.getY();
      // Returning true tells the gesture detector that the double tap was handled.
      return true;
   }
}
