/*
 * Records once, at class load, whether the device runs API level 31 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildChecks {
    public static final boolean isSdkAtLeast31 = Build.VERSION.SDK_INT >= 31;
}
