/*
 * Wraps window calls available from API 30: measuring the window height without system bars, and
 * setting which inset types and sides layout params fit.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

/** Helpers for window inset APIs that exist from API 30 on. */
public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();

    /** Returns the window height without the system bars. */
    public final int heightWithoutSystemBars(Window window) {
        final WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        final Insets systemBars = metrics.getWindowInsets()
                .getInsets(WindowInsets.Type.systemBars());
        // On a window 2400 pixels high, with bars of 100 at the top and 48 at the bottom, the
        // result is 2252.
        final int verticalInsets = systemBars.top + systemBars.bottom;
        return metrics.getBounds().height() - verticalInsets;
    }

    public final void setFitTypes(WindowManager.LayoutParams attrs, int types) {
        attrs.setFitInsetsTypes(types);
    }

    public final void setFitSides(WindowManager.LayoutParams attrs, int sides) {
        attrs.setFitInsetsSides(sides);
    }
}
