package unnamed;

public final class StateNodeType extends AbstractRequestHandler {
    public final ScrollPosition state;

    /**
     * Node factory that hands one scroll state to each node it creates or updates.
     */
    public StateNodeType(ScrollPosition scrollState) {
        this.state = scrollState;
    }

    @Override
    public final LayoutNode2 createSession() {
        StateNode node = new StateNode();
        node.state = this.state;
        return node;
    }

    @Override
    public final void attachSession(LayoutNode2 node) {
        ((StateNode) node).state = this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        StateNodeType q;
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateNodeType) {
            q = (StateNodeType) obj;
        } else {
            q = null;
        }
        if (q == null) {
            return false;
        }
        // Equality uses the state, but hashCode uses only its position, so equal states must also
        // have equal positions.
        return this.state.equals(q.state);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.state.position);
    }
}
