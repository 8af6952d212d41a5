/*
 * Creates and updates a SizedLayoutNode from an interaction source, a checked flag and an
 * animation spec, which the node stores as shape, rtl and painter. Equality and hashing use the
 * same three values.
 */
package unnamed;

final class ThumbElement extends AbstractRequestHandler {
    public final MessageBuffer interactionSource;
    public final boolean checked;
    public final Setter animationSpec;

    public ThumbElement(MessageBuffer messageBuffer, boolean z, Setter setter) {
        this.interactionSource = messageBuffer;
        this.checked = z;
        this.animationSpec = setter;
    }

    @Override
    public final LayoutNode2 createSession() {
        SizedLayoutNode sizedLayoutNode = new SizedLayoutNode();
        sizedLayoutNode.shape = this.interactionSource;
        sizedLayoutNode.rtl = this.checked;
        sizedLayoutNode.painter = this.animationSpec;
        // NaN means no size has been saved yet, so attachSession creates no animatables until a
        // real size is stored.
        sizedLayoutNode.savedWidth = Float.NaN;
        sizedLayoutNode.savedHeight = Float.NaN;
        return sizedLayoutNode;
    }

    @Override
    public final void attachSession(LayoutNode2 layoutNode2) {
        SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) layoutNode2;
        sizedLayoutNode.shape = this.interactionSource;
        boolean z = sizedLayoutNode.rtl;
        boolean z2 = this.checked;
        // Layout is invalidated only when the checked flag changes; the old value is read before
        // it is overwritten.
        if (z != z2) {
            NodeUtils2.invalidateLayout(sizedLayoutNode);
        }
        sizedLayoutNode.rtl = z2;
        sizedLayoutNode.painter = this.animationSpec;
        // Each animatable is created at most once here, from its saved size, and only when that
        // size is not NaN; for example, a savedHeight of 24 with no heightAnim yields
        // toAnimatable(24).
        if (sizedLayoutNode.heightAnim == null) {
            if (!Float.isNaN(sizedLayoutNode.savedHeight)) {
                sizedLayoutNode.heightAnim = CombineFlowsKt.toAnimatable(sizedLayoutNode.savedHeight);
            }
        }
        if (sizedLayoutNode.widthAnim != null || Float.isNaN(sizedLayoutNode.savedWidth)) {
            return;
        }
        sizedLayoutNode.widthAnim = CombineFlowsKt.toAnimatable(sizedLayoutNode.savedWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThumbElement) {
                ThumbElement thumbElement = (ThumbElement) obj;
                // interactionSource is compared through Objects2.equal here, but hashCode calls
                // its hashCode directly, so hashing expects it to be non-null.
                if (Objects2.equal(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the source hash times 31 with the checked flag through HashCombiner, then adds the
        // animation spec's hash.
        return this.animationSpec.hashCode() + HashCombiner.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
