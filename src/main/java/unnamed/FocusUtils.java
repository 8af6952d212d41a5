package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
  /**
   * Shared buffers are reused on every call, so calls must not overlap. The results are copied out
   * before returning.
   */
  public static final Rect focusRectBuffer = new Rect();
  public static final int[] locationBuffer = new int[2];

  /**
   * Returns the focused rectangle of {@code view}, offset by the window positions of
   * {@code view} and {@code view2} so that it is relative to {@code view2}.
   */
  public static final Buffer2 focusedRectIn(View view, View view2) {
    // Example: view at (100,200), view2 at (40,50) and focused rect (0,0,30,10) give
    // (60,150,90,160).
    int[] iArr = locationBuffer;
    view.getLocationInWindow(iArr);
    int i3 = iArr[0];
    int i4 = iArr[1];
    view2.getLocationInWindow(iArr);
    int i5 = iArr[0];
    float f3 = i4 - iArr[1];
    Rect rect = focusRectBuffer;
    view.getFocusedRect(rect);
    float f2 = (float) (i3 - i5) + rect.left;
    float f4 = rect.top + f3;
    float f5 = rect.width() + f2;
    float f6 = f3 + rect.top + rect.height();
    return new Buffer2(f2, f4, f5, f6);
  }

  /**
   * Requests focus on this view or its children in the specified direction.
   *
   * @param num The Android focus direction to move focus in, or null for a simple
   * focus request via requestFocus()
   * @param rect Optional rectangle in the coordinate system of this view identifying
   * the region that previously had focus, used for geometric focus search
   * @return true if focus was successfully moved/requested, false otherwise
   */
  public static final boolean requestFocus(View view, Integer num, Rect rect) {
    // Order of checks: an already focused group returns true; a focusable group without focus
    // takes focus itself; a GestureHandler2 decides for itself; otherwise the search starts from
    // rect or from the current focus.
    View viewFindNextFocus;
    if (num == null) {
      return view.requestFocus();
    } else {
      if (!(view instanceof ViewGroup)) {
        return view.requestFocus(num.intValue(), rect);
      } else {
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
          return true;
        } else if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
          return viewGroup.requestFocus(num.intValue(), rect);
        } else if (view instanceof GestureHandler2) {
          return ((GestureHandler2) view).requestFocus(num.intValue(), rect);
        } else {
          if (rect != null) {
            View viewFindNextFocusFromRect =
                FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (viewFindNextFocusFromRect != null) {
              return viewFindNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            // If no candidate lies next to rect, the group itself is asked.
            return viewGroup.requestFocus(num.intValue(), rect);
          } else {
            if (viewGroup.hasFocus()) {
              viewFindNextFocus = viewGroup.findFocus();
            } else {
              viewFindNextFocus = null;
            }
            View viewFindNextFocus2 =
                FocusFinder.getInstance().findNextFocus(viewGroup, viewFindNextFocus, num);
            if (viewFindNextFocus2 != null) {
              return viewFindNextFocus2.requestFocus(num.intValue());
            }
            return view.requestFocus(num.intValue());
          }
        }
      }
    }
  }

  /**
   * Returns the View focus constants: 33 is FOCUS_UP, 130 FOCUS_DOWN, 17 FOCUS_LEFT, 66
   * FOCUS_RIGHT, 2 FOCUS_FORWARD and 1 FOCUS_BACKWARD. Any other code returns null.
   */
  public static final Integer toViewDirection(int i) {
    if (i == 5) {
      return 33;
    }
    if (i == 6) {
      return 130;
    }
    if (i == 3) {
      return 17;
    }
    if (i == 4) {
      return 66;
    }
    if (i == 1) {
      return 2;
    }
    if (i == 2) {
      return 1;
    }
    return null;
  }

  /**
   * The inverse of toViewDirection, so the six codes round-trip. Any other View direction returns
   * null.
   */
  public static final FocusDirection fromViewDirection(int i) {
    if (i != 1) {
      if (i != 2) {
        if (i != 17) {
          if (i != 33) {
            if (i != 66) {
              if (i != 130) {
                return null;
              }
              return new FocusDirection(6);
            }
            return new FocusDirection(4);
          }
          return new FocusDirection(5);
        }
        return new FocusDirection(3);
      }
      return new FocusDirection(1);
    }
    return new FocusDirection(2);
  }
}
