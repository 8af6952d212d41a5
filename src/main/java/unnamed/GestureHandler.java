/*
 * Holds the gesture callbacks, a pointer count and a dragging flag. A platform GestureDetector
 * built with a GestureListener wrapping this handler lets that listener reach all three.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
  public final GestureCallbacks listener;
  public int pointerCount;
  public boolean isDragging;
  public final GestureDetector gestureDetector;

  public GestureHandler(Context context, GestureCallbacks listener) {
    this.listener = listener;
    this.pointerCount = 0;
    gestureDetector = new GestureDetector(context, new GestureListener(this));
  }
}
