/*
 * Value object pairing an output surface with its size and one of four right-angle orientations.
 * It is validated at construction and compared field by field.
 */
package unnamed;

import android.view.Surface;

/**
 * A surface together with the orientation at which output is rotated.
 */
public final class OrientedSurface {

    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;

    public OrientedSurface(final Surface surface, final int width, final int height, final int orientationDegrees) {

        // Any other angle, such as 45 or -90, is reported through requireArgument.
        MediaUiUtils.requireArgument("orientationDegrees must be 0, 90, 180, or 270",
                orientationDegrees == 0 || orientationDegrees == 90 || orientationDegrees == 180 || orientationDegrees
                        == 270);

        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
    }

    @Override
    public boolean equals(final Object o) {

        if (this != o) {
            if (o instanceof OrientedSurface) {
                OrientedSurface other = (OrientedSurface) o;
                // The ints are compared first, so the surface's equals runs only when they all
                // match.
                return this.width == other.width
                        && this.height == other.height
                        && this.orientationDegrees == other.orientationDegrees
                        && this.surface.equals(other.surface);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {

        // Folds the fields with multiplier 31 and then a constant 1: surface hash h at 2x3 and 90
        // degrees gives (((h*31+2)*31+3)*31+90)*31+1.
        int result = surface.hashCode();
        result = result * 31 + width;
        result = result * 31 + height;
        result = result * 31 + orientationDegrees;
        return result * 31 + 1;
    }
}
