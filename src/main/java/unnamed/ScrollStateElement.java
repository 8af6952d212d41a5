/*
 * Describes an insets value and creates or updates the InsetsStateNode that holds it. createState
 * makes a new node with the value, and process copies the value onto an existing node. Equality
 * and hashing use only the value.
 */
package unnamed;

final class ScrollStateElement extends AbstractHandler {
    public final InsetsModifier value;

    public ScrollStateElement(InsetsModifier insetsModifier) {
        this.value = insetsModifier;
    }

    @Override
    public final NodeBase createState() {
        return new InsetsStateNode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollStateElement)) {
            return false;
        }
        return Equality.areEqual(((ScrollStateElement) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void process(NodeBase node) {
        InsetsStateNode stateNode = (InsetsStateNode) node;
        InsetsModifier insetsModifier = stateNode.insets;
        InsetsModifier insetsModifier2 = this.value;
        // An equal value leaves the node untouched, so invalidate runs only when the insets
        // actually change.
        if (Equality.areEqual(insetsModifier2, insetsModifier)) {
            return;
        }
        stateNode.insets = insetsModifier2;
        stateNode.invalidate();
    }
}
