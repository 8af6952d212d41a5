/*
 * Window helpers on the WindowMetrics and insets APIs, which need API level 30 or higher: the
 * window height left after system bars, and setters for which sides and inset types layout params
 * fit.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowMetricsHelper {
    public static final WindowMetricsHelper INSTANCE = new WindowMetricsHelper();

    public final int getAvailableHeight(Window window) {
        WindowMetrics currentWindowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = currentWindowMetrics.getWindowInsets()
                .getInsets(WindowInsets.Type.systemBars());

        // For example, bounds 2400 high with a 100 top inset and a 48 bottom inset leave 2252.
        int verticalInsets = insets.top + insets.bottom;

        return currentWindowMetrics.getBounds().height() - verticalInsets;
    }

    public final void setFitInsetsSides(WindowManager.LayoutParams params, int sides) {
        params.setFitInsetsSides(sides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams params, int types) {
        params.setFitInsetsTypes(types);
    }
}
