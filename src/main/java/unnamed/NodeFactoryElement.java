/*
 * Builds and updates a LayoutNode bound to a Drawable2 that the provider resolves from the source
 * buffer. createSession makes a fresh node, and attachSession rebinds an existing node to a newly
 * resolved drawable. Equality uses both fields.
 */
package unnamed;

final class NodeFactoryElement extends AbstractRequestHandler {
    public final MessageBuffer source;
    public final ModifierTarget provider;

    public NodeFactoryElement(MessageBuffer messageBuffer, ModifierTarget modifierTarget) {
        this.source = messageBuffer;
        this.provider = modifierTarget;
    }

    @Override
    public final LayoutNode2 createSession() {
        Drawable2 drawable2 = provider.resolve(source);
        LayoutNode node = new LayoutNode();
        node.owner = drawable2;
        node.attach(drawable2);
        return node;
    }

    @Override
    public final void attachSession(LayoutNode2 requestSession) {
        LayoutNode node = (LayoutNode) requestSession;
        Drawable2 drawable2 = provider.resolve(source);
        Drawable2 drawable22 = node.owner;
        // The old drawable is detached before owner is overwritten, because afterwards the node no
        // longer holds a reference to it.
        node.detach(drawable22);
        node.owner = drawable2;
        node.attach(drawable2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactoryElement)) {
            return false;
        }
        NodeFactoryElement nodeFactoryElement = (NodeFactoryElement) obj;
        if (!Objects2.equal(this.source, nodeFactoryElement.source)) {
            return false;
        }
        if (!Objects2.equal(this.provider, nodeFactoryElement.provider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as source*31 + provider, matching equals, which compares exactly these two
        // fields.
        return this.provider.hashCode() + (this.source.hashCode() * 31);
    }
}
