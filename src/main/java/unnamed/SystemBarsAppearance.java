/*
 * Static helpers over WindowInsetsController.setSystemBarsAppearance whose mask limits each change
 * to one appearance bit.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    /**
     * Mask 8 is APPEARANCE_LIGHT_STATUS_BARS. Passing 8 turns light status bars on and 0 turns
     * them off; other bits in i are ignored.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }
}
