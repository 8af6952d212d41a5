/*
 * An immutable value that pairs a crop rectangle with two sizes and is compared field by field.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreferredChildSize {
    public final Rect cropRectBeforeScaling;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect cropRectBeforeScaling, Size childSizeToScale, Size originalSelectedChildSize) {
        this.cropRectBeforeScaling = cropRectBeforeScaling;
        this.childSizeToScale = childSizeToScale;
        this.originalSelectedChildSize = originalSelectedChildSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreferredChildSize)) {
            return false;
        } else {
            PreferredChildSize that = (PreferredChildSize) other;
            // The crop rectangle is compared with Rect.equals, which for Android's Rect matches
            // the four edges, and it is dereferenced directly, so it must be non-null. The two
            // sizes go through CoreUtils.areEqual.
            return this.cropRectBeforeScaling.equals(that.cropRectBeforeScaling)
                    && CoreUtils.areEqual(this.childSizeToScale, that.childSizeToScale)
                    && CoreUtils.areEqual(this.originalSelectedChildSize, that.originalSelectedChildSize);
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: with field hashes a, b and c, the result is (a * 31 + b)
        // * 31 + c. All three fields must be non-null here.
        int result = this.cropRectBeforeScaling.hashCode() * 31;
        result = (this.childSizeToScale.hashCode() + result) * 31;
        return this.originalSelectedChildSize.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale="
                + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
