/*
 * Applying this style sets the window's layoutInDisplayCutoutMode to 1, and getClass() fails fast
 * on a null window.
 */
package unnamed;

import android.view.Window;

public abstract class DisplayCutoutWindowStyle extends SystemBarStyler {
    @Override // unnamed.SystemBarStyler
    public void applyToWindow(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
