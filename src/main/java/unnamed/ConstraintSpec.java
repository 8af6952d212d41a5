/*
 * Holds four edge values and an enabled flag, and copies them into a ConstraintNode, either by
 * building a new node or by refreshing one that already exists. Equality and hashing cover all
 * five values, so two specs built from the same numbers compare equal.
 */
package unnamed;

final class ConstraintSpec extends AbstractRequestHandler {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean enabled;

    public ConstraintSpec(float f, float f2, float f3, float f4, boolean z) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.enabled = z;
    }

    /**
     * Each set bit of i replaces one edge with NaN: 1 left, 2 top, 4 right, 8 bottom. For example,
     * i = 5 keeps only top and bottom as given. Enabled is always true here.
     */
    public ConstraintSpec(float f, float f2, float f3, float f4, int i) {
        this((i & 1) != 0 ? Float.NaN : f, (i & 2) != 0 ? Float.NaN : f2, (i & 4) != 0 ? Float.NaN : f3, (i & 8) != 0 ? Float.NaN : f4, true);
    }

    @Override
    public final LayoutNode2 createSession() {
        ConstraintNode node = new ConstraintNode();
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void attachSession(LayoutNode2 layoutNode) {
        // The node must be a ConstraintNode, as createSession builds; any other node type fails
        // the cast.
        ConstraintNode node = (ConstraintNode) layoutNode;
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.enabled = this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintSpec)) {
            return false;
        }
        ConstraintSpec constraintSpec = (ConstraintSpec) other;
        return Dp.isEqualValue(this.left, constraintSpec.left) && Dp.isEqualValue(this.top, constraintSpec.top) && Dp.isEqualValue(this.right, constraintSpec.right) && Dp.isEqualValue(this.bottom, constraintSpec.bottom) && this.enabled == constraintSpec.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + HashCombiner.combine(this.bottom, HashCombiner.combine(this.right, HashCombiner.combine(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
