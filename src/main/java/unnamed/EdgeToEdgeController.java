/*
 * Toggles system bar appearance on one Window: enabling a bar changes window flags and sets that
 * bar's light visibility bit, while disabling only clears the bit.
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeController extends EdgeToEdgeBase {
    public final Window window;

    public EdgeToEdgeController(Window window) {
        this.window = window;
    }

    @Override
    public final void setStatusBarEdgeToEdge(boolean z) {
        if (z) {
            // Window flags change before the decor view's visibility. The visibility is then read,
            // OR-ed and written back so every other bit survives, e.g. 0x0100 becomes 0x2100.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);

            // 0x2000 is the light status bar visibility flag
            int systemUiVisibility = this.window.getDecorView().getSystemUiVisibility();
            systemUiVisibility |= 0x00002000;

            this.window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        } else {
            // The off path leaves the window flags untouched and clears only bit 0x2000, so 0x2100
            // returns to 0x0100.
            int systemUiVisibility = this.window.getDecorView().getSystemUiVisibility();
            systemUiVisibility &= ~0x00002000;
            this.window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public final void setNavigationBarEdgeToEdge(boolean z) {
        if (z) {
            // Same sequence as the status bar, with window flag 134217728 and the light navigation
            // bit 0x10.
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);

            // 0x10 is the light navigation bar visibility flag
            int systemUiVisibility = this.window.getDecorView().getSystemUiVisibility();
            systemUiVisibility |= 0x00000010;

            this.window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        } else {
            int systemUiVisibility = this.window.getDecorView().getSystemUiVisibility();
            systemUiVisibility &= ~0x00000010;
            this.window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }
}
