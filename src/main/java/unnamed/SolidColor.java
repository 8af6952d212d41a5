/*
 * Brush that paints one fixed color: applyTo resets the paint's alpha, folds the requested alpha
 * into the color itself and clears any shader. Equality, hashing and text all come from the color
 * value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends PaintBrush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, ObjectArray paint) {
        paint.setAlpha(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            // The color's own alpha is scaled, not replaced: a color with alpha 0.5 drawn at 0.4
            // becomes 0.2.
            color = ColorConstants.withAlpha(ColorConstants.alpha(color) * alpha, color);
        }
        paint.setColor(color);
        // Any shader still on the paint is removed, leaving only the color.
        if (((Shader) paint.shader) != null) {
            paint.setShader(null);
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SolidColor) {
                long other = ((SolidColor) obj).value;
                int marker = ColorConstants.classMarker;
                if (this.value == other) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorConstants.classMarker;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        long color = this.value;
        return ArgChecks.concat("SolidColor(value=", ColorConstants.describe(color), ")");
    }
}
