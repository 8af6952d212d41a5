/*
 * Sets or clears the light-appearance flag for status or navigation bars.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarStyle {
    /**
     * The masks are the platform constants APPEARANCE_LIGHT_NAVIGATION_BARS (16) and
     * APPEARANCE_LIGHT_STATUS_BARS (8), so only that bit changes. Passing that constant as i turns
     * the flag on, and 0 turns it off.
     */
    public static void setNavigationBarsLight(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setStatusBarsLight(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
