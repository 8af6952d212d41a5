/*
 * Modifier element that creates and refreshes a VeilModifierNode. createState builds a node from
 * the veil animation, enter, exit and transform state, and process copies the same four values
 * onto an existing node. equals and hashCode cover those four plus transition.
 */
package unnamed;

final class VeilModifierElement extends AbstractHandler {
    public final Bounds transition;
    public final LazyBindingHolder veilAnimation;
    public final EnterElement enter;
    public final ExitElement exit;
    public final ExpandableState mutableTransformState;

    public VeilModifierElement(Bounds transition, LazyBindingHolder veilAnimation,
                               EnterElement enter, ExitElement exit, ExpandableState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final ComposeBase createState() {
        // transition is not copied to the node. It only takes part in equals, hashCode and
        // toString.
        VeilModifierNode node = new VeilModifierNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    @Override
    public final void process(ComposeBase node) {
        VeilModifierNode n = (VeilModifierNode) node;
        // A null node throws before any field is written.
        n.getClass();
        n.veilAnimation = this.veilAnimation;
        n.enter = this.enter;
        n.exit = this.exit;
        n.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;

        // transition and mutableTransformState compare by reference, and veilAnimation and exit by
        // Equality.areEqual. enter uses its own equals, so enter must be non-null.
        if (this.transition != ((VeilModifierElement) other).transition) {
            return false;
        }
        if (!Equality.areEqual(this.veilAnimation, ((VeilModifierElement) other).veilAnimation)) {
            return false;
        }
        if (!this.enter.equals(((VeilModifierElement) other).enter)) {return false;}
        if (!Equality.areEqual(this.exit,((VeilModifierElement) other).exit)) {
            return false;
        }
        return this.mutableTransformState == ((VeilModifierElement) other).mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Mixes all five fields with multiplier 31 in equals order, so every field must be
        // non-null here.
        return (((((this.transition.hashCode() * 31 + this.veilAnimation.hashCode()) * 31
                + this.enter.hashCode()) * 31 + this.exit.hashCode()) * 31) + this.mutableTransformState.hashCode());
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }

}
