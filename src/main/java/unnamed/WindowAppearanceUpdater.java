/*
 * Task that applies system bar styling for an activity. When run, it reads the activity's window
 * and evaluates the dark-mode check of the status bar style and of the navigation bar style
 * against the view's resources. It then passes both styles, the window, the view and both flags to
 * the styler.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import app.valtalio.knit.MainActivity;

public final class WindowAppearanceUpdater implements Runnable {
    public final SystemBarStyler styler;
    public final BarAppearance statusBarStyle;
    public final BarAppearance navigationBarStyle;
    public final MainActivity activity;
    public final View view;

    public WindowAppearanceUpdater(SystemBarStyler systemBarStyler, BarAppearance statusBarStyle, BarAppearance navigationBarStyle, MainActivity mainActivity, View view) {
        this.styler = systemBarStyler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // getClass() throws a NullPointerException if the activity has no window, before any
        // styling is applied.
        window.getClass();
        BarAppearance statusStyle = this.statusBarStyle;
        Callback3 darkModeCheck = statusStyle.darkModeCheck;
        View view = this.view;
        // The check's result is cast to Boolean, so a non-Boolean result throws a
        // ClassCastException.
        boolean statusDark = ((Boolean) darkModeCheck.invoke(view.getResources())).booleanValue();
        BarAppearance navigationStyle = this.navigationBarStyle;
        // Status bar arguments come before navigation bar ones, both for the styles and for the
        // dark flags.
        this.styler.applySystemBarColors(statusStyle, navigationStyle, window, view, statusDark, ((Boolean) navigationStyle.darkModeCheck.invoke(view.getResources())).booleanValue());
    }
}
