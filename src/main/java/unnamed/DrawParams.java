/*
 * Mutable holder for density, layout direction, canvas and size that compares and hashes by value.
 */
package unnamed;

public final class DrawParams {
    public CacheKey layoutDirection;
    public DrawCanvas canvas;
    public long size;
    public Density2 density;

    @Override  public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DrawParams) {
                DrawParams other = (DrawParams)object;
                // Layout direction is compared by identity, while density and canvas go through
                // Objects2.equal and size through SizeUtils.
                if (!Objects2.equal(density, other.density) || layoutDirection != other.layoutDirection || !Objects2.equal(canvas, other.canvas)) return false;
                return SizeUtils.areEqual(size, other.size);
            }
            return false;
        }
        return true;
    }

    @Override  public final int hashCode() {
        // Requires density, layoutDirection and canvas to be set, since each is dereferenced;
        // fields combine in order with the usual multiplier of 31.
        int densityHash = density.hashCode();
        int directionHash = densityHash * 31 + layoutDirection.hashCode();
        int canvasHash = directionHash * 31 + canvas.hashCode();
        return canvasHash * 31 + Long.hashCode(size);
    }

    @Override  public final String toString() {
        long sizeValue = size;
        // Size is formatted through SizeUtils rather than printed as its raw packed long.
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + SizeUtils.toString(sizeValue) + ")";
    }

}
