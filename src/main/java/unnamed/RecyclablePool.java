package unnamed;

/**
 * Pool of xv4 nodes: a creates a node with q0 cleared, and b hands any q0 still set to c1 before
 * clearing it, so a returned node holds no delegate.
 */
final class RecyclablePool extends df4 {
    public RecyclablePool() {}

    @Override
    public final xe4 a() {
        xv4 node = new xv4();
        node.q0 = null;
        return node;
    }

    @Override
    public final void b(xe4 element) {
        xv4 node = (xv4) element;
        Drawable2 delegate = node.q0;
        if (delegate != null) {
            node.c1(delegate);
        }
        node.q0 = null;
        node.q0 = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal, which matches the constant hash code.
        return this == obj || (obj instanceof RecyclablePool);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
