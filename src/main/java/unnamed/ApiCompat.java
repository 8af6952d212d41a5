/*
 * Thin static wrappers around Android framework calls, so callers reach SdkExtensions, CloseGuard,
 * WindowInsets.Builder and WindowInsetsController through one class.
 */
package unnamed;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ApiCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // The string names the close call that is reported if the guarded object is dropped
        // without being closed.
        closeGuard.open("response.body().close()");
    }

    public static void setSystemBarsAppearance(WindowInsetsController controller, int mask) {
        // Passing 0 as the appearance clears each flag set in mask.
        controller.setSystemBarsAppearance(0, mask);
    }
}
