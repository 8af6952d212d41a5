/*
 * Immutable pair of width and height Dimension values with value equality.
 */
package unnamed;

public final class SizeSpec {
    /**
     * Both dimensions are UndefinedDimension, not a numeric zero.
     */
    public static final SizeSpec ZERO = new SizeSpec(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
    public final Dimension height;
    public final Dimension width;

    /**
     * Arguments come in width-then-height order, although the fields are declared height first.
     */
    public SizeSpec(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SizeSpec) {
            SizeSpec sizeSpec = (SizeSpec) obj;
            if (this.width.equals(sizeSpec.width)) {
                return this.height.equals(sizeSpec.height);
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 × width hash + height hash, which matches equals comparing width and then
        // height.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
