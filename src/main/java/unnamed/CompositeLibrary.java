/*
 * Composes a node from a fixed header buffer and a byte body sized 256, passing traversal,
 * observer registration, writing and sizing to both, header first and body second. The constructor
 * gives the header slot index 0 and the body slot index 1 and makes this object the owner of both.
 * Once the inherited released flag is set, size reports 0 and toByteArray returns null instead of
 * combining the two parts.
 */
package unnamed;

import java.io.OutputStream;

public final class CompositeLibrary extends BufferNode implements JsonNode {
    public final IntBuffer header = new IntBuffer(false);
    public final ByteBuffer body = new ByteBuffer(256);

    public CompositeLibrary() {
        this.header.setIndex(0);
        this.header.setOwner(this);
        this.body.setIndex(1);
        this.body.setOwner(this);
    }

    /**
     * Ends the walk by setting visited when this node is the searched root; otherwise it searches
     * the header, then the body, and does nothing once a match has already been found.
     */
    @Override
    public final void visit(VisitState state) {
        if (!state.visited) {
            if (state.root == this) {
                state.visited = true;
            } else {
                this.header.visit(state);
                this.body.visit(state);
            }
        }
    }

    @Override
    public final void registerObserver(ByteStream observer) {
        this.header.addObserver(observer);
        this.body.addObserver(observer);
    }

    @Override
    public final int writeTo(OutputStream stream) {
        int bytesWritten = this.header.writeTo(stream);
        bytesWritten += this.body.writeTo(stream);
        return bytesWritten;
    }

    /**
     * Renders as LIBRARY{formatted header kind:body label}, printing NULL when the body has no
     * label.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LIBRARY{");
        builder.append(FlagFormatter.format((byte) this.header.kind));
        builder.append(':');
        String label = this.body.label;
        if (label == null) {
            label = "NULL";
        }
        builder.append(label);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final int size() {
        if (this.released) {
            return 0;
        } else {
            int headerSize = this.header.size();
            return headerSize + this.body.size();
        }
    }

    @Override
    public final byte[] toByteArray() {
        if (this.released) {
            return null;
        } else {
            byte[] headerBytes = this.header.toByteArray();
            byte[] bodyBytes = this.body.toByteArray();
            byte[] combined = BufferNode.concat(headerBytes, bodyBytes);
            return combined;
        }
    }
}
