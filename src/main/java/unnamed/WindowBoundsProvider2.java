/*
 * Reads the current window bounds from the platform WindowManager, either as a bare Rect for an
 * activity or together with display density as window metrics info for a context. Both shared
 * instances are of the same class and behave identically here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowBoundsProvider2 implements WindowBoundsProvider, SessionFactory {
    public static final WindowBoundsProvider2 INSTANCE = new WindowBoundsProvider2();
    public static final WindowBoundsProvider2 LEGACY_INSTANCE = new WindowBoundsProvider2();

    @Override
    public final Rect getWindowBounds(Activity activity) {
        Rect windowBounds;
        windowBounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // getClass fails fast with a NullPointerException if the platform returns no bounds.
        windowBounds.getClass();
        return windowBounds;
    }

    @Override
    public final WindowMetricsInfo create(Context context, MetricsOptions metricsOptions) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        // Density is read from the context's resources, not from the window metrics.
        float f = context.getResources().getDisplayMetrics().density;
        WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
        return new WindowMetricsInfo((Rect) Objects.requireNonNull(currentWindowMetrics.getBounds()), f);
    }
}
