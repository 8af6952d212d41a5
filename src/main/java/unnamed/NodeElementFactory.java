/*
 * Modifier element that carries slider state, interaction source, colors, an enabled flag and a
 * measure policy into a MeasuredLayoutNode. createSession builds a new node from the five values.
 * attachSession updates an existing node in place: it points the node at the current state, stores
 * the enabled flag and publishes a fresh EventEmitter into the state's value holder. When the
 * state object changed, it also moves the node's delegation entry to the new state's processor.
 * equals and hashCode cover all five values.
 */
package unnamed;

public final class NodeElementFactory extends AbstractRequestHandler {
    public final LayoutPair sliderState;
    public final EditState interactionSource;
    public final FieldValue colors;
    public final boolean enabled;
    public final LayoutConfig measurePolicy;

    public NodeElementFactory(LayoutPair layoutPair, EditState editState, FieldValue fieldValue, boolean z, LayoutConfig layoutConfig) {
        this.sliderState = layoutPair;
        this.interactionSource = editState;
        this.colors = fieldValue;
        this.enabled = z;
        this.measurePolicy = layoutConfig;
    }

    @Override
    public final ModifierNode createSession() {
        return new MeasuredLayoutNode(this.sliderState, this.interactionSource, this.colors, this.enabled, this.measurePolicy);
    }

    @Override
    public final void attachSession(ModifierNode node) {
        MeasuredLayoutNode measuredLayoutNode = (MeasuredLayoutNode) node;
        // Previous state, kept to tell at the end whether the node switched to a different state
        // object.
        LayoutPair layoutPair = measuredLayoutNode.node;
        LayoutPair layoutPair2 = this.sliderState;
        measuredLayoutNode.node = layoutPair2;
        layoutPair2.getClass();
        boolean z = this.enabled;
        measuredLayoutNode.useOffset = z;
        boolean z2 = !z;
        SliderValueState sliderValueState = layoutPair2.valueState;
        // True only when the policy kind is 4; passed on as the emitter's last flag.
        boolean z3 = this.measurePolicy.kind == 4;
        EditState editState = this.interactionSource;
        FieldValue fieldValue = this.colors;
        // The emitter flags are enabled, its negation and the kind-4 check. Writing the emitter
        // into the state's holder replaces any emitter set by an earlier attach.
        EventEmitter eventEmitter2 = new EventEmitter(editState, fieldValue, z, z2, z3);
        sliderValueState.state.setValue(eventEmitter2);
        if (!Objects2.areEqual(layoutPair, layoutPair2)) {
            // Move the delegate over to the new state's processor.
            DelegationEntry delegationEntry = measuredLayoutNode.delegate;
            Processor processor = layoutPair2.processor;
            Processor processor2 = delegationEntry.owner;
            // The entry leaves its old registry first, so it is never listed under two processors;
            // a null owner means it was not registered yet.
            if (processor2 != null) {
                processor2.registry.remove(delegationEntry);
            }
            processor.registry.add(delegationEntry);
            delegationEntry.owner = processor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElementFactory)) {
            return false;
        }
        NodeElementFactory nodeElementFactory = (NodeElementFactory) obj;
        return this.enabled == nodeElementFactory.enabled && Objects2.areEqual(this.sliderState, nodeElementFactory.sliderState) && Objects2.areEqual(this.interactionSource, nodeElementFactory.interactionSource) && Objects2.areEqual(this.colors, nodeElementFactory.colors) && this.measurePolicy.equals(nodeElementFactory.measurePolicy);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash from enabled, slider state and interaction source, folds in
        // colors through AtomicUtils.hashWith, then adds the policy's hash, so every field used in
        // equals contributes.
        return this.measurePolicy.hashCode() + AtomicUtils.hashWith(this.colors, (this.interactionSource.hashCode() + ((this.sliderState.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31)) * 31, 961);
    }
}
