/*
 * Reads the SDK level once, at class load, and caches whether it is 34 or above.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
   public static final boolean isApi34OrNewer = Build.VERSION.SDK_INT >= 34;
}
