package unnamed;

/**
 * A factory that creates {@link SinkLayoutNode} instances bound to the
 * consumer provided at construction time.
 *
 * Equality compares the consumers by identity, and the hash code is the
 * consumer's hash code.
 */
final class SinkNodeFactory extends AbstractRequestHandler {

    public final Callback3 sink$delegate;

    public SinkNodeFactory(Callback3 a1) {
        this.sink$delegate = a1;
    }

    /**
     * Creates a new node with this factory's consumer bound.
     */
    @Override
    public final LayoutNode2 createSession() {
        SinkLayoutNode node = new SinkLayoutNode();
        node.sink = this.sink$delegate;
        return node;
    }

    /**
     * Attaches this factory's consumer to the given node.
     */
    @Override
    public final void attachSession(LayoutNode2 callback) {
        ((SinkLayoutNode) callback).sink = this.sink$delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SinkNodeFactory)) {
            return false;
        }
        Callback3 otherSink = ((SinkNodeFactory) other).sink$delegate;
        return this.sink$delegate == otherSink;
    }

    @Override
    public final int hashCode() {
        return this.sink$delegate.hashCode();
    }
}
