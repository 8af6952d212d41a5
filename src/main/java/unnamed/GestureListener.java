/*
 * Turns fling gestures into focus moves on the host view, and claims every other gesture without
 * acting on it. The handler decides the outcome: when it is disabled nothing moves. Orientation 1
 * reacts only to mostly horizontal flings, 2 only to mostly vertical ones, and any other value
 * ignores flings.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener implements GestureDetector.OnGestureListener {
    public final GestureHandler handler;

    public GestureListener(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true here lets GestureDetector go on to report the fling and scroll that
        // follow this touch.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureHandler gestureHandler = this.handler;
        ViewHost host = gestureHandler.host;
        if (!gestureHandler.disabled) {
            int orientation = gestureHandler.orientation;
            if (orientation == 1) {
                // A fling counts only when its speed along the handler's axis exceeds its speed
                // across it. Positive velocity moves focus with 1 and negative with 2; for
                // example, velocityX -900 and velocityY 200 moves with 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusController) host.view.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusController) host.view.getFocusOwner()).moveFocus(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
