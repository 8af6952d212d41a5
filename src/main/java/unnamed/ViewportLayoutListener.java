/*
 * Responds only to size changes, not moves. onLayoutChange compares the new and old width and
 * height and returns when both are equal; otherwise it calls host.updateViewPort(), then d39.e(),
 * then host.getViewPort().
 */
package unnamed;

import android.view.View;

/**
 * Refreshes the host's viewport whenever the view's width or height changes.
 */
public final class ViewportLayoutListener implements View.OnLayoutChangeListener {
    public final ViewportHost host;

    public ViewportLayoutListener(ViewportHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For example, moving from left 0, right 100 to left 10, right 110 keeps the width at 100,
        // so nothing is refreshed.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        ViewportHost host = this.host;
        host.updateViewPort();
        d39.e();
        host.getViewPort();
    }
}
