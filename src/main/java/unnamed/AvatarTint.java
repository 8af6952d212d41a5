/*
 * Holds two packed color values, a container color and the color drawn on top of it, as an
 * immutable value that compares by color.
 */
package unnamed;

public final class AvatarTint {

    public final long container;

    public final long onContainer;

    public AvatarTint(long j, long j2) {
        this.container = j;
        this.onContainer = j2;
    }

    public final long getContainer() {
        return this.container;
    }

    public final long getOnContainer() {
        return this.onContainer;
    }

    /**
     * Applies the same alpha to both colors through ColorOps.applyAlpha and returns a new tint,
     * leaving this one unchanged.
     */
    public final AvatarTint withAlpha(long j) {
        return new AvatarTint(ColorOps.applyAlpha(this.container, j), ColorOps.applyAlpha(this.onContainer, j));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when Colors.same holds for both colors; null or any non-AvatarTint gives
        // false.
        if (obj instanceof AvatarTint) {
            int defaultColor = ColorConstants.DEFAULT;
            if (Colors.same(this.container, ((AvatarTint) obj).container) && Colors.same(this.onContainer, ((AvatarTint) obj).onContainer)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorConstants.DEFAULT;
        // Hash is hash(container) * 31 + hash(onContainer), so swapping the two colors usually
        // changes it.
        return Long.hashCode(this.onContainer) + ((Long.hashCode(this.container) + 0) * 31);
    }

    public final String toString() {
        return StringFormat.build("AvatarTint(container=", ColorConstants.format(this.container), ", onContainer=", ColorConstants.format(this.onContainer), ")");
    }
}
