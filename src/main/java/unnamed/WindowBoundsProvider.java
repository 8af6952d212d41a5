/*
 * Reads window bounds from the WindowManager's current window metrics. It returns them either as a
 * raw Rect for an activity or paired with the display density for a context. INSTANCE and
 * LEGACY_INSTANCE behave identically.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements BoundsProvider, BoundsMarker {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider LEGACY_INSTANCE = new WindowBoundsProvider();

    @Override
    public final Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return bounds;
    }

    @Override
    public final WindowBounds computeBounds(Context context, DimensionProvider dimNames) {
        // getCurrentWindowMetrics requires API level 30 or higher, and the density comes from the
        // context's resources.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        Rect windowRect = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        return new WindowBounds(windowRect, density);
    }

}
