/*
 * Path command holding a relative x and y offset, with value equality on both floats.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float f, float f1) {
        super(1);
        this.dx = f;
        this.dy = f1;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Float.hashCode.
        if(Float.compare(this.dx, ((RelativeReflectiveQuadTo)object0).dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeReflectiveQuadTo)object0).dy) == 0;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // For example, hashes 2 for dx and 7 for dy give 7 + 2 * 31 = 69.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 0x1F;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
