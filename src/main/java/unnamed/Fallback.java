/*
 * Corner size held as a fixed value and converted to pixels through the supplied density. The long
 * argument to compute is not used.
 */
package unnamed;

public final class Fallback implements FloatProvider {

    public final float size;

    public Fallback(float f) {
        this.size = f;
    }

    @Override
    public final float compute(long j, Density2 density2) {
        return density2.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        // Sizes are compared through DpMath.isEqualValue, while hashCode hashes the raw float.
        if (this != obj && (!(obj instanceof Fallback) || !DpMath.isEqualValue(this.size, ((Fallback) obj).size))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
