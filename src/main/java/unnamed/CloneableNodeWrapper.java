/*
 * Wraps an owner-backed handle: clone delegates to cloneBuilder, and listener and index changes go
 * to the held instance viewed as a ListenerHost.
 */
package unnamed;

public final class CloneableNodeWrapper extends AbstractHandle implements MessageSource {
    public CloneableNodeWrapper(Owner2 owner2) {
        super(owner2);
    }

    @Override
    public final Owner2 getOwner() {
        return owner;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void addListener(Listener2 listener2) {
        // Both setters make this call before casting and forwarding to the instance.
        ensureMutable();
        ((ListenerHost) instance).addListener(listener2);
    }

    public final void setIndex(int index) {
        ensureMutable();
        ((ListenerHost) instance).setIndex(index);
    }
}
