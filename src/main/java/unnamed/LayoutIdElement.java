/*
 * Wraps a layout id string so that each new LayoutIdNode it creates carries that id, and an
 * existing node handed back to it has its id overwritten.
 */
package unnamed;

final class LayoutIdElement extends StringFormat {
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final LayoutNode2 createSession() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = this.layoutId;
        return node;
    }

    /**
     * The cast assumes a LayoutIdNode; any other LayoutNode2 throws ClassCastException.
     */
    @Override
    public final void attachSession(LayoutNode2 layoutNode) {
        ((LayoutIdNode) layoutNode).layoutId = this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode depend only on layoutId, so a null id throws NullPointerException.
        if (obj instanceof LayoutIdElement) {
            return this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }
}
