/*
 * Reads once, at class load, whether the device runs API 34 or later.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean SDK_34_OR_NEWER = Build.VERSION.SDK_INT >= 34;
}
