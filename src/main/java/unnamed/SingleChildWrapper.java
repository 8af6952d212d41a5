/*
 * Wraps at most one BufferNode and forwards output, byte conversion, length and finishing to it,
 * with neutral results when empty. visit looks for the VisitState target in this node and then its
 * child, and setChild keeps the child's index and parent in step with this wrapper.
 */
package unnamed;

import java.io.OutputStream;

public final class SingleChildWrapper extends Base {
    public BufferNode child;

    @Override
    public final void visit(VisitState visitState) {
        // A search that already found its target goes no further; this node is checked before its
        // child.
        if (!visitState.found) {
            if (visitState.target == this) {
                visitState.found = true;
                return;
            }
            BufferNode bufferNodeChild = this.child;
            if (bufferNodeChild != null) {
                bufferNodeChild.visit(visitState);
            }
        }
    }

    public final void setChild(BufferNode newChild) {
        // Clearing resets the old child's index to -1 and parent to null; a new child takes this
        // wrapper's own index and this wrapper as parent.
        if (newChild == null) {
            BufferNode existingChild = this.child;
            if (existingChild != null) {
                existingChild.setIndex(-1);
                existingChild.setParent(null);
            }
            this.child = null;
        } else {
            this.child = newChild;
            newChild.setIndex(index);
            newChild.setParent(this);
        }
    }

    @Override
    public final void writeContent(ByteStream byteStream) {
        BufferNode bufferNodeChild = this.child;
        if (bufferNodeChild != null) {
            bufferNodeChild.write(byteStream);
        }
    }

    @Override
    public final int writeContentTo(OutputStream outputStream) {
        BufferNode bufferNodeChild = this.child;
        if (bufferNodeChild != null) {
            return bufferNodeChild.writeTo(outputStream);
        }
        return 0;
    }

    @Override
    public final byte[] toBytes() {
        BufferNode bufferNodeChild = this.child;
        if (bufferNodeChild != null) {
            return bufferNodeChild.toBytes();
        }
        // With no child there are no bytes, so null is returned rather than an empty array.
        return null;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void complete() {
        BufferNode bufferNodeChild = this.child;
        // Only a Finishable child is finished; any other child, or none, is left alone.
        if (bufferNodeChild instanceof Finishable) {
            ((Finishable) bufferNodeChild).finish();
        }
    }

    @Override
    public final int length() {
        BufferNode bufferNodeChild = this.child;
        if (bufferNodeChild != null) {
            return bufferNodeChild.length();
        }
        return 0;
    }

    @Override
    public final String toString() {
        BufferNode bufferNodeChild = this.child;
        return bufferNodeChild != null ? bufferNodeChild.toString() : SingleChildWrapper.class.getSimpleName().concat(": EMPTY");
    }
}
