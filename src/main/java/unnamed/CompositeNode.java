package unnamed;

import java.io.OutputStream;

/**
 * Exactly two children, the key at index 0 and the value at index 1. length, toBytes and
 * writeContent all handle the key before the value.
 */
public abstract class CompositeNode extends ChainedNode {
    public final KeyNode key;
    public final ChainedNode value;

    public CompositeNode(ChainedNode valueNode, KeyNode key) {
        this.key = key;
        value = valueNode;

        // Parent links and indexes are set once here and must match the key-then-value output
        // order.
        key.setParent(this);
        key.setIndex(0);
        valueNode.setParent(this);
        valueNode.setIndex(1);
    }

    @Override
    public final int length() {
        int result = this.key.length();
        return result + this.value.length();
    }

    @Override
    public final byte[] toBytes() {
        return ChainedNode.concat(this.key.toBytes(), this.value.toBytes());
    }

    @Override
    public final int writeContent(OutputStream stream) {
        // Returns the combined count from writing the key and then the value.
        int result = this.key.writeOut(stream);
        return result + this.value.writeOut(stream);
    }

    /**
     * Order matters: onAttached sees the key already attached and the value not yet attached.
     */
    @Override
    public final void onAttach(NodeVisitor visitor) {
        KeyNode key = this.key;
        key.attach(visitor);
        ChainedNode value = this.value;
        this.onAttached(value, key);
        value.attach(visitor);
    }

    /**
     * Hook called after the key is attached and before the value is attached.
     */
    public void onAttached(ChainedNode child, KeyNode keyNode) {
        // default no-op
    }

    /**
     * Once found is set, later nodes return at once. When this node is the reader's buffer,
     * neither child is decoded.
     */
    @Override
    public final void decode(VarintReader reader) {
        if (reader.found) {
            return;
        }
        // Stop once the reader reaches this node
        if (reader.buffer == this) {
            reader.found = true;
            return;
        }
        key.decode(reader);
        value.decode(reader);
    }

    /**
     * Returns true if {@code other} carries a typed value while this node's value is untyped.
     */
    public boolean isMergeable(CompositeNode other) {
        // Only a StateScope other than this one qualifies. Both values must be AbstractTypeBase or
        // the cast throws.
        if (other != this && other instanceof StateScope) {
            AbstractTypeBase nodeValue = (AbstractTypeBase) ((StateScope) other).value;
            ResourceValueType otherType = nodeValue.valueType();
            if (otherType != null && otherType != ResourceValueType.NULL) {
                AbstractTypeBase selfValue = (AbstractTypeBase) this.value;
                ResourceValueType selfType = selfValue.valueType();
                if (selfType == null || selfType == ResourceValueType.NULL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the given state into the value when the value holds a string.
     */
    public void updateStringValue(SessionStateNode state) {
        // Values that are not strings are left unchanged.
        TypedValue typeBase = (AbstractTypeBase) this.value;
        if (typeBase.valueType() == ResourceValueType.STRING) {
            typeBase.writeString(state);
        }
    }

    /**
     * Copies content from {@code other} into this node.
     */
    public void mergeFrom(CompositeNode other) {
        // Does nothing for this node itself or for a non-StateScope. The key must be a LabelNode
        // and the value an AbstractTypeBase.
        if (other != this && other instanceof StateScope) {
            LabelNode keyNode = (LabelNode) key;
            keyNode.setLabel(other.key);
            AbstractTypeBase valueNode = (AbstractTypeBase) value;
            valueNode.mergeValue((TypedValue) other.value);
        }
    }

    /**
     * Clears the key and the value.
     */
    public void reset() {
        // The key must be a LabelNode and the value an AbstractTypeBase, or the cast throws.
        LabelNode keyNode = (LabelNode) key;
        keyNode.clear();
        AbstractTypeBase valueNode = (AbstractTypeBase) value;
        valueNode.clear();
    }

    @Override
    public String toString() {
        return this.key + ", value={" + value + "}";
    }
}
