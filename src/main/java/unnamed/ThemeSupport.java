package unnamed;

import android.os.Build;

/** Whether the settings screen offers the theme choice: the system dark theme it can follow came with Android 10. */
public final class ThemeSupport {
    public static final boolean supported = Build.VERSION.SDK_INT >= 29;

    private ThemeSupport() {
    }
}
