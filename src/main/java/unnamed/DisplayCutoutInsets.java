/*
 * Insets wrapper over platform WindowInsets that exposes the display cutout. Consuming returns a
 * fresh wrapper built from the platform insets with the cutout consumed. Equality compares the
 * platform insets, the extra insets and the state.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsBase {
    public DisplayCutoutInsets(InsetsCompat parent, DisplayCutoutInsets child) {
        super(parent, child);
    }

    public DisplayCutoutInsets(InsetsCompat parent, WindowInsets insets) {
        super(parent, insets);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.fromInsets(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        InsetsImpl that = (DisplayCutoutInsets) o;
        return Objects.equals(platformInsets, that.platformInsets) && Objects.equals(extraInsets, that.extraInsets) &&
               InsetsImpl.sameState(insetsState, that.insetsState);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // When the platform reports no cutout, this returns null rather than an empty wrapper.
        if (cutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets; equal objects have equal platform insets, so this
        // agrees with equals.
        return platformInsets.hashCode();
    }
}
