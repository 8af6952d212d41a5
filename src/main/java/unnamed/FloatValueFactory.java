/*
 * Carries a scale and an arbitrary value onto a FloatValueNode. createState builds a node preset
 * with both, and process overwrites both on an existing node. Equality and hashing cover the same
 * two fields.
 */
package unnamed;

final class FloatValueFactory extends AbstractHandler {
    public final float scale;
    public final Object value;

    public FloatValueFactory(float scale, Object value) {
        this.scale = scale;
        this.value = value;
    }

    @Override
    public final ComposeBase createState() {
        FloatValueNode node = new FloatValueNode();
        node.scale = this.scale;
        node.value = this.value;
        return node;
    }

    @Override
    public final void process(ComposeBase composeBase) {
        // The cast throws ClassCastException for any node that is not a FloatValueNode.
        FloatValueNode node = (FloatValueNode) composeBase;
        node.scale = this.scale;
        node.value = this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FloatValueFactory) && ((FloatValueFactory) other).scale == this.scale && Equality.areEqual(((FloatValueFactory) other).value, this.value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value adds 0, so the result is then just 31 * Float.hashCode(scale).
        return (Float.hashCode(this.scale) * 31) + (obj != null ? obj.hashCode() : 0);
    }
}
