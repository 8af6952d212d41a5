package unnamed;

import android.view.WindowInsetsController;

/** Library layer: androidx.core's helper that clears appearance flags on a window's insets controller (API 30+). */
public final class InsetsAppearance {
    private InsetsAppearance() {
    }

    public static void clear(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
