/*
 * Switches light status-bar and navigation-bar looks on a Window. Each switch writes the same
 * setting twice: into the decor view's system UI visibility flags and into the
 * WindowInsetsController's appearance.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends InsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImpl(Window window) {
        // getInsetsController exists from API 30; it is fetched once here and reused for every
        // later call.
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean enabled) {
        // 16 = SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; 16 = APPEARANCE_LIGHT_NAVIGATION_BARS
        setFlags(16, 16, enabled);
    }

    @Override
    public void setLightStatusBars(boolean enabled) {
        // 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; 8 = APPEARANCE_LIGHT_STATUS_BARS
        setFlags(8192, 8, enabled);
    }

    /**
     * Enabling ORs flagValue in; disabling ANDs with flagValue ^ -1 (its complement), e.g. 8192
     * clears only that bit. The appearance mask equals the value, so other appearance bits stay as
     * they are.
     */
    public final void setFlags(int flagValue, int flagAppearance, boolean z) {
        Window win = this.window;
        if (win != null) {
            if (z) {
                View decor = win.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flagValue);
            } else {
                View decor2 = win.getDecorView();
                decor2.setSystemUiVisibility(decor2.getSystemUiVisibility() & (flagValue ^ -1));
            }
        }
        if (z) {
            insetsController.setSystemBarsAppearance(flagAppearance, flagAppearance);
        } else {
            InsetsAppearance.clear(insetsController, flagAppearance);
        }
    }
}
