/*
 * Element that creates a ComposeNodeState from anchor, mode and index. On later updates it
 * rewrites a node only when one of those three values differs, and then refilters the intervals
 * and executes the node again. equals and hashCode use the same three values.
 */
package unnamed;

final class NodeFactory extends AbstractHandler {

    public final FontWeight2 anchor;
    public final byte mode;
    public final int index;

    public NodeFactory(FontWeight2 anchor, int mode, int index) {
        this.anchor = anchor;
        this.mode = (byte) mode;
        this.index = index;
    }

    @Override
    public final ComposeBase createState() {
        ComposeNodeState state = new ComposeNodeState();
        state.anchor = this.anchor;
        state.mode = this.mode;
        state.index = this.index;
        // Both indices start at -1, and process never changes them.
        state.startIndex = -1;
        state.endIndex = -1;
        return state;
    }

    @Override
    public final void process(ComposeBase componentNode) {
        ComposeNodeState state = (ComposeNodeState) componentNode;
        // Equal inputs leave the node untouched, so no refiltering or execute happens.
        if (!Fitting.equal(state.anchor, this.anchor) || state.mode != this.mode
                || state.index != this.index) {
            state.anchor = this.anchor;
            state.mode = this.mode;
            state.index = this.index;
            ComposeConstants modifierNode = EffectUtils.findState(state);
            // Intervals are recomputed from the new anchor and the layout node found for this
            // state, and invalidated is set before ActionExecutor.execute runs.
            state.intervals = IntervalFilter.filterNodes(this.anchor, modifierNode.layoutNode);
            state.invalidated = true;
            ActionExecutor.execute(state);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeFactory)) return false;
        NodeFactory other = (NodeFactory) obj;
        return Fitting.equal(this.anchor, other.anchor)
                && this.mode == other.mode
                && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The three fields are combined with multiplier 31: for example, anchor hash 10, mode 2
        // and index 3 give (310+2)*31+3 = 9675.
        return ((this.anchor.hashCode() * 31) + this.mode) * 31 + this.index;
    }
}
