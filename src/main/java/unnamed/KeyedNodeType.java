package unnamed;

/**
 * Node factory wrapping a placement callback; equality compares callback identity, so a fresh
 * lambda counts as a change.
 */
final class KeyedNodeType extends AbstractRequestHandler {
    public final ai2 value;

    public KeyedNodeType(ai2 onPlaced) {
        this.value = onPlaced;
    }

    @Override
    public final LayoutNode2 createSession() {
        return new CallbackNode(this.value);
    }

    @Override
    public final void attachSession(LayoutNode2 node) {
        ((CallbackNode) node).callback = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeType)) {
            return false;
        }
        KeyedNodeType other = (KeyedNodeType) obj;
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ai2 callback = this.value;
        return callback != null ? callback.hashCode() : 0;
    }
}
