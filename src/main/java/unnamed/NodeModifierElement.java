/*
 * Describes a modifier node by a clock, an interaction state, a layout axis and two flags.
 * createSession builds a fresh node from them. attachSession copies them onto an existing node,
 * invalidating it only when the axis or a flag changed; clock and state are copied without
 * invalidation. equals compares clock and axis by identity, state through Objects2.areEqual and
 * the flags by value, and hashCode mixes the same five fields.
 */
package unnamed;

final class NodeModifierElement extends AbstractRequestHandler
{
    public final Clock2 clock;
    public final InteractionState state;
    public final LayoutAxis axis;
    public final boolean enabled;
    public final boolean reversed;
    
    public NodeModifierElement(final Clock2 clock, final InteractionState state, final LayoutAxis axis, final boolean enabled, final boolean reversed) {
        this.clock = clock;
        this.state = state;
        this.axis = axis;
        this.enabled = enabled;
        this.reversed = reversed;
    }
    
    @Override
    public final LayoutNode2 createSession() {
        return new ModifierNodeImpl(this.clock, this.state, this.axis, this.enabled, this.reversed);
    }
    
    @Override
    public final void attachSession(final LayoutNode2 layoutNode2) {
        // The cast assumes the node was made by createSession of this class; any other node type
        // throws ClassCastException.
        final ModifierNodeImpl node = (ModifierNodeImpl)layoutNode2;
        node.clock = this.clock;
        node.state = this.state;
        final LayoutAxis current = node.axis;
        final LayoutAxis axis = this.axis;
        if (current != axis) {
            node.axis = axis;
            NodeUpdates.invalidate(node);
        }
        if (node.enabled != this.enabled || node.reversed != this.reversed) {
            node.enabled = this.enabled;
            node.reversed = this.reversed;
            // A flag change also resets the node's internal state before it is invalidated; an
            // axis change alone does not.
            node.invalidateState();
            NodeUpdates.invalidate(node);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NodeModifierElement) {
            final NodeModifierElement nodeModifierElement = (NodeModifierElement)o;
            if (this.clock == nodeModifierElement.clock) {
                if (Objects2.areEqual(this.state, nodeModifierElement.state)) {
                    if (this.axis == nodeModifierElement.axis) {
                        return this.enabled == nodeModifierElement.enabled && this.reversed == nodeModifierElement.reversed;
                    }
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on clock, state and axis directly, so all three must be non-null here.
        return Boolean.hashCode(this.reversed) + HashCombiner.combineBoolean((this.axis.hashCode() + (this.state.hashCode() + this.clock.hashCode() * 31) * 31) * 31, 31, this.enabled);
    }
}
