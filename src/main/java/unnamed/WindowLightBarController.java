/*
 * A window insets controller that turns the light-bar booleans into appearance values: 16 for the
 * navigation bars, 8 for the status bars, and 0 to clear either.
 */
package unnamed;

import android.view.Window;

public final class WindowLightBarController extends InsetsControllerImpl {
    public WindowLightBarController(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        SystemBarStyle.setNavigationBarsLight(this.insetsController, z ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        SystemBarStyle.setStatusBarsLight(this.insetsController, z ? 8 : 0);
    }
}
