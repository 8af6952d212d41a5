/*
 * Turns fling gestures into focus moves for the owning handler and consumes every other gesture
 * without acting on it. A fling counts only along the handler's orientation (1 uses horizontal
 * velocity, 2 vertical), and only when that axis is faster than the other. The sign then picks
 * focus direction 1 or 2.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener implements GestureDetector.OnGestureListener {
    public final FlingFocusHandler owner;

    public ScrollGestureListener(FlingFocusHandler handler) {
        this.owner = handler;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingFocusHandler handler = this.owner;
        FocusHost adapter = handler.host;
        // A disabled handler moves no focus but still consumes the fling.
        if (!handler.disabled) {
            int i = handler.orientation;
            // Positive velocity moves focus in direction 1, otherwise in direction 2.
            int i3 = 2;
            if (i == 1) {
                // Example: with orientation 1 and velocity (-800, 200), 800 > 200 and -800 is not
                // positive, so focus moves in direction 2. Equal speeds on both axes move nothing.
                if (Math.abs(f) > Math.abs(f2)) {
                    if (f > 0.0f) {
                        i3 = 1;
                    }
                    ((FocusNavigator) adapter.view.getFocusOwner()).moveFocus(i3, false);
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                if (f2 > 0.0f) {
                    i3 = 1;
                }
                ((FocusNavigator) adapter.view.getFocusOwner()).moveFocus(i3, false);
            }
        }
        return true;
    }
}
