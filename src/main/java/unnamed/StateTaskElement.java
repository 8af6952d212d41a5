/*
 * Element that creates a StateTask holding a ValueMapper2 node. On process it points an existing
 * state at its current node. Two elements are equal only when they hold the very same node.
 */
package unnamed;

final class StateTaskElement extends AbstractHandler {

    public final ValueMapper2 node;

    public StateTaskElement(ValueMapper2 node) {
        this.node = node;
    }

    @Override
    public final ComposeBase createState() {
        StateTask state = new StateTask();
        state.viewState = this.node;
        return state;
    }

    /**
     * process expects a state made by createState; any other ComposeBase subtype throws
     * ClassCastException.
     */
    @Override
    public final void process(ComposeBase state) {
        ((StateTask) state).viewState = this.node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StateTaskElement) {
                ValueMapper2 otherNode = ((StateTaskElement)other).node;
                // Nodes are compared by reference rather than equals, while hashCode uses the
                // node's own hashCode. The two stay consistent because the same reference always
                // yields the same hash.
                if (this.node == otherNode) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }
}
