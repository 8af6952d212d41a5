package unnamed;

import android.os.Build;

/** Whether the settings screen offers dynamic colour: Android 12's wallpaper colours, as KnitTheme applies them. */
public final class DynamicColorSupport {
    public static final boolean supported = Build.VERSION.SDK_INT >= 31;

    private DynamicColorSupport() {
    }
}
