/*
 * Describes a PaddingLayoutNode by one Attribute: createSession builds a fresh node, attachSession
 * updates an existing one, and equals and hashCode depend only on that attribute.
 */
package unnamed;

final class ValueNodeElement2 extends AbstractRequestHandler {
    public final Attribute value;

    public ValueNodeElement2(Attribute attribute) {
        this.value = attribute;
    }

    @Override // unnamed.AbstractRequestHandler
    public final LayoutNode2 createSession() {
        return new PaddingLayoutNode(this.value);
    }

    @Override // unnamed.AbstractRequestHandler
    public final void attachSession(LayoutNode2 layoutNode2) {
        // The cast requires a node produced by createSession or another PaddingLayoutNode.
        PaddingLayoutNode paddingLayoutNode = (PaddingLayoutNode) layoutNode2;
        Attribute attribute = paddingLayoutNode.delegate;
        Attribute attribute2 = this.value;
        // Only a changed attribute is written and invalidates the node, so reattaching an equal
        // element costs no invalidation.
        if (!Objects2.areEqual(attribute2, attribute)) {
            paddingLayoutNode.delegate = attribute2;
            paddingLayoutNode.invalidateNode();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueNodeElement2) {
            return Objects2.areEqual(((ValueNodeElement2) obj).value, this.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
