package unnamed;

import java.io.OutputStream;

/**
 * Two-child node whose left child is index 0 and right child index 1; size, bytes and writes
 * always cover left then right.
 */
public abstract class BinaryNode extends Child {
    public final Child right;
    public final AbstractSelectableRecord left;

    /**
     * Children are reparented here, so a child must not be shared with another node.
     */
    public BinaryNode(Child right, AbstractSelectableRecord left) {
        this.left = left;
        this.right = right;
        left.setParent(this);
        left.setIndex(0);
        right.setParent(this);
        right.setIndex(1);
    }

    @Override
    public final int byteSize() {
        return this.left.byteSize() + this.right.byteSize();
    }

    @Override
    public final byte[] serialize() {
        return concat(this.left.serialize(), this.right.serialize());
    }

    @Override
    public final void visitNode(NodeSearch visitor) {
        // Depth-first search that stops descending as soon as any node has set found.
        if (!visitor.found) {
            if (visitor.target == this) {
                visitor.found = true;
            } else {
                this.left.visitNode(visitor);
                this.right.visitNode(visitor);
            }
        }
    }

    @Override
    public final void bind(NodeFactory nodeFactory) {
        AbstractSelectableRecord leftNode = this.left;
        Child rightNode = this.right;
        leftNode.attach(nodeFactory);
        // Hook runs after the left child attaches but before the right, so overrides see an
        // attached key and an unattached value.
        onBind(rightNode, leftNode);
        rightNode.attach(nodeFactory);
    }

    @Override
    public final int writeTo(OutputStream output) {
        return this.left.write(output) + this.right.write(output);
    }

    /**
     * Only another ScrollCoupler whose value has a real type can merge into this one, and only
     * while this value is untyped or NULL.
     */
    public boolean canMerge(BinaryNode other) {
        if (other != this && (other instanceof ScrollCoupler)) {
            ResourceValueType type = ((WrappedStateView) ((ScrollCoupler) other).right).getType();
            if (type != null && type != ResourceValueType.NULL) {
                ResourceValueType type1 = ((WrappedStateView) this.right).getType();
                return type1 == null || type1 == ResourceValueType.NULL;
            }
        }
        return false;
    }

    /**
     * Non-string values are left unchanged.
     */
    public void updateIfString(TextValue value) {
        ValueRecord sv = (WrappedStateView) this.right;
        ResourceValueType t = sv.getType();
        if (t == ResourceValueType.STRING) {
            sv.setText(value);
        }
    }

    public void mergeFrom(BinaryNode other) {
        if (other != this && (other instanceof ScrollCoupler)) {
            ((KeyRecord) this.left).copyFrom(other.left);
            ((WrappedStateView) this.right).copyFrom((ValueRecord) other.right);
        }
    }

    public void onBind(Child child, AbstractSelectableRecord key) {
    }

    public void reset() {
        ((KeyRecord) this.left).clear();
        ((WrappedStateView) this.right).clear();
    }

    @Override
    public String toString() {
        return this.left + ", value={" + this.right + '}';
    }
}
