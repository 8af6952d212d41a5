/*
 * A node element that creates and updates DelegatingNode instances carrying one NodeDelegate.
 * Elements compare equal when they hold the same delegate instance.
 */
package unnamed;

public final class DelegatingNodeElement extends NodeElement {
    public final NodeDelegate delegate;

    @Override
    public final LayoutNode2 create() {
        // Each call builds a new node and copies this element's delegate into it.
        DelegatingNode node = new DelegatingNode();
        node.delegate = this.delegate;
        return node;
    }

    @Override
    public final void update(LayoutNode2 element) {
        DelegatingNode node = (DelegatingNode) element;
        // Reuses the existing node instead of replacing it. The delegate is reassigned before
        // Dispatch.u receives the node.
        node.delegate = this.delegate;
        Dispatch.u(node);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DelegatingNodeElement)) return false;
        NodeDelegate otherDelegate = ((DelegatingNodeElement) other).delegate;
        // Compares by reference, not by equals. Equal elements share one delegate object, so they
        // also share its hashCode.
        return this.delegate == otherDelegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public DelegatingNodeElement(NodeDelegate delegate) {
        this.delegate = delegate;
    }
}
