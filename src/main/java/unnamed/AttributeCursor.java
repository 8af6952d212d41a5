/*
 * Tracks one attribute of the nearest enclosing AttributeContainer by position, storing the
 * position plus one in the inherited raw index so that zero means none. setPosition validates and
 * stores it, refreshCurrent resolves it into current, and reset either re-derives the position
 * from current or clears both.
 */
package unnamed;

public final class AttributeCursor extends IndexedNode {
    public AttributeNode current;
    public final byte kind;

    public AttributeCursor(int v) {
        super(false);
        this.kind = (byte)v;
    }

    /**
     * Raw index 0 gives position -1 and leaves current null; current is also null when there is no
     * AttributeContainer ancestor or it has no attributes array.
     */
    public final void refreshCurrent() {
        // the stored index is the position shifted by one
        int position = this.rawIndex - 1;
        AttributeNode node = null;
        if(position >= 0) {
            AttributeContainer container = (AttributeContainer)this.findAncestor(AttributeContainer.class);
            NodeArray attributes = container == null ? null : container.attributes;
            if(attributes != null) {
                node = (AttributeNode)attributes.get(position);
            }
        }
        this.current = node;
    }

    public final void setPosition(int v) {
        // Accepts -1 through 65534, so the raw index spans 0 to 65535; for example -1 stores 0 and
        // 5 stores 6.
        if(v >= -1 && v <= 0xFFFE) {
            this.setRawIndex(v + 1);
            return;
        }
        Errors.illegalArgument("Attribute position " + v + " out of range, must be between -1 to 65534");
    }

    public final void reset() {
        AttributeNode node = this.current;
        // current is kept only if it is not detached, StateOrder.compare(4, its state) is
        // non-negative and it has an owner; its own position is then stored again.
        if(node != null && !node.detached && StateOrder.compare(4, node.state) >= 0 && node.owner != null) {
            this.setPosition(node.position);
            return;
        }
        this.current = null;
        this.setPosition(-1);
    }

    @Override
    public final String toString() {
        return this.rawIndex - 1 + " (" + this.current + ")";
    }
}
