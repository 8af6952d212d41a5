/*
 * Keeps a ShapeStateCopier node in step with one float and one boolean. createState builds a fresh
 * node that already carries both values. process later overwrites an existing node's values
 * without comparing them first, so each call writes both fields. Equality and hashing use the same
 * pair, so elements holding equal values compare equal.
 */
package unnamed;

/**
 * Element that creates a ShapeStateCopier node and later copies weight and fill into it.
 */
public final class FloatFlagElement extends AbstractHandler {
    public final float value;
    public final boolean flag;

    public FloatFlagElement(float value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final ComposeBase createState() {
        ShapeStateCopier shapeStateCopier = new ShapeStateCopier();
        shapeStateCopier.weight = this.value;
        shapeStateCopier.fill = this.flag;

        return shapeStateCopier;
    }

    @Override
    public final void process(ComposeBase node) {
        // The cast requires that the node was built by createState of this element type; any other
        // node type throws ClassCastException.
        ShapeStateCopier shapeStateCopier = (ShapeStateCopier) node;
        shapeStateCopier.weight = this.value;
        shapeStateCopier.fill = this.flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Object obj = other;
            if (!(obj instanceof FloatFlagElement)) {
                obj = null;
            }
            FloatFlagElement floatFlagElement = (FloatFlagElement) obj;
            return floatFlagElement != null && this.value == floatFlagElement.value && this.flag == floatFlagElement.flag;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.value) * 31;
        return Boolean.hashCode(this.flag) + i;
    }
}
