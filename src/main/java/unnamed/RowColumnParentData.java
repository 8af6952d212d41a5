/*
 * Mutable per-child layout data holding a weight, a fill flag and a cross-axis alignment, compared
 * and hashed by all three.
 */
package unnamed;

public final class RowColumnParentData {
    public ActionExecutor crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RowColumnParentData) {
            RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
            // Float.compare is used rather than ==, so two NaN weights count as equal while 0.0
            // and -0.0 do not.
            if (Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Equality.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int a = BitHasher.mix(Float.hashCode(this.weight) * 31, 31, this.fill);
        ActionExecutor alignment = this.crossAxisAlignment;
        // A null alignment adds 0; hashing the weight with Float.hashCode agrees with the
        // Float.compare test in equals.
        return (a + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null; the class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
