/*
 * Wraps one optional child node and forwards searching, visiting, writing, sizing, byte export and
 * disposal to it. When no child is set, each call falls back to a neutral answer: 0, null, nothing
 * done, or an EMPTY label. setChild keeps the child's index and parent in step with this wrapper,
 * and resets them when the child is removed with null.
 */
package unnamed;

import java.io.OutputStream;

/**
 * Wrapper node that delegates its operations to an optional inner [child] node.
 */
public final class DelegatingNode extends ParentNode {
    public ChainedNode child;

    @Override
    public final void findAndMark(VarintReader reader) {
        // A search that has already found its target goes no further here.
        if (reader.found) {
            return;
        }
        // If the reader is looking for this wrapper itself, it is marked found and the child is
        // not searched.
        if (reader.buffer == this) {
            reader.found = true;
            return;
        }
        ChainedNode inner = this.child;
        if (inner != null) {
            inner.decode(reader);
        }
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ChainedNode inner = this.child;
        if (inner != null) {
            inner.attach(visitor);
        }
    }

    @Override
    public final int writeTo(OutputStream output) {
        ChainedNode inner = this.child;
        if (inner != null) {
            return inner.writeOut(output);
        }
        return 0;
    }

    /**
     * This node has nothing of its own to flush; child disposal goes through flushChild.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void flushChild() {
        ChainedNode inner = this.child;
        // Only a child that is a Cancellable2 receives onDispose; any other child is left alone.
        if (inner instanceof Cancellable2) {
            ((Cancellable2) inner).onDispose();
        }
    }

    public final void setChild(ChainedNode value) {
        // Passing null detaches the old child before clearing the field, by setting its index to
        // -1 and its parent to null.
        if (value == null) {
            ChainedNode old = this.child;
            if (old != null) {
                old.setIndex(-1);
                old.setParent(null);
            }
            this.child = null;
            return;
        }
        // A new child takes this wrapper's index and this wrapper as its parent, so its position
        // matches the wrapper's.
        this.child = value;
        value.setIndex(this.index);
        value.setParent(this);
    }

    @Override
    public final String toString() {
        ChainedNode inner = this.child;
        return inner != null ? inner.toString() : DelegatingNode.class.getSimpleName() + ": EMPTY";
    }

    @Override
    public final int size() {
        ChainedNode inner = this.child;
        if (inner != null) {
            return inner.length();
        }
        return 0;
    }

    @Override
    public final byte[] getBytes() {
        ChainedNode inner = this.child;
        if (inner != null) {
            return inner.toBytes();
        }
        return null;
    }
}
