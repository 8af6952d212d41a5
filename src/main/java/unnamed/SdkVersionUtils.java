/*
 * Flag computed once at class load that is true on API level 31 (S) or later.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionUtils {

    public static final boolean IS_SDK_31_OR_LATER =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
}
