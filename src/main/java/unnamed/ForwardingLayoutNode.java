/*
 * Layout node that creates one pointer-input child in its constructor and forwards input and
 * refresh calls to it. It also keeps an enabled flag copied from an EnabledState and reports a
 * size converted from its coordinator's density.
 */
package unnamed;

public final class ForwardingLayoutNode extends ChildHolderNode implements Refreshable, Measurable, Node3 {

    public final PointerInputNode delegate;
    public boolean enabled;
    public Clock2 owner;

    public ForwardingLayoutNode(Clock2 owner) {
        this.owner = owner;
        // The handler receives this node, so the child's input handling can reach back to it.
        PointerInputNode node = ModifierPointerInput.create(
                new PointerInputHandler(ForwardingLayoutNode.this, (byte) 1)
        );
        // The child is attached to this node's children before being kept as the delegate for
        // onInput and onRefresh.
        addChild(node);
        this.delegate = node;
    }

    @Override
    public final void onInput(Pass pass, Stage pointerEventPass, long bounds) {
        this.delegate.onInput(pass, pointerEventPass, bounds);
    }

    @Override
    public final long frameDelay() {
        return Placeholder.sizeConverter.toSize(BaseNode.requireCoordinator(ForwardingLayoutNode.this).density);
    }

    @Override
    public final void setEnabledFrom(EnabledState enabledComponentContext) {
        enabled = enabledComponentContext.isEnabled();
    }

    @Override
    public final void onRefresh() {
        this.delegate.onRefresh();
    }
}
