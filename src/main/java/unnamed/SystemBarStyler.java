/*
 * Base for system bar styling. applySystemBarColors lays the window out edge to edge and picks the
 * status and navigation bar colors from their dark or light variants. It then sets the bar icon
 * appearance through an insets controller chosen by SDK level. Subclasses supply applyToWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    public abstract void applyToWindow(Window window);

    public void applySystemBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        // The getClass calls throw NullPointerException for any null argument before the window is
        // changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        Suspend.setDecorFitsSystemWindows(window, false);
        // z chooses the status bar's dark color and z2 the navigation bar's; for example, z true
        // and z2 false give a dark status bar color and a light navigation bar color.
        window.setStatusBarColor(z ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(z2 ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        int i = Build.VERSION.SDK_INT;
        // API 35 and up, 30 to 34, and older versions each get their own controller.
        DelegatingNodeUtilsKt delegatingNodeUtilsKt = i >= 35 ? new InsetsControllerApi35(window) : i >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window);
        // Light bar icons are requested exactly when the dark color was not chosen.
        delegatingNodeUtilsKt.setLightStatusBars(!z);
        delegatingNodeUtilsKt.setLightNavigationBars(!z2);
    }
}
