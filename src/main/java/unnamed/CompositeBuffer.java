/*
 * Combines a header node and a payload node, created with 256, into one chained element whose
 * children are indexed 0 and 1. Decoding, attaching, writing, length and byte conversion all pass
 * to both children in header-then-payload order.
 */
package unnamed;

import java.io.OutputStream;

public final class CompositeBuffer extends ChainedNode implements EncodedElement {
    public final HeaderNode header;
    public final PayloadNode payload;

    public CompositeBuffer() {
        this.header = new HeaderNode(false);
        this.payload = new PayloadNode(256);
        // The children get indexes 0 and 1 and this buffer as their parent, the same order in
        // which they are visited below.
        this.header.setIndex(0);
        this.header.setParent(this);
        this.payload.setIndex(1);
        this.payload.setParent(this);
    }

    @Override
    public final void decode(VarintReader reader) {
        // Once the reader has found its target, nothing more is visited. If this buffer is the
        // target, the reader is marked found and the children are skipped; otherwise the header
        // and then the payload are searched.
        if (reader.found) {
            return;
        } else if (reader.buffer == this) {
            reader.found = true;
        } else {
            this.header.decode(reader);
            this.payload.decode(reader);
        }
    }

    @Override
    public final void onAttach(NodeVisitor nodeVisitor) {
        this.header.attach(nodeVisitor);
        this.payload.attach(nodeVisitor);
    }

    @Override
    public final int writeContent(OutputStream outputStream) {
        // The result is the sum of the counts both writes return, with the header written first.
        return this.header.writeOut(outputStream) + this.payload.writeOut(outputStream);
    }

    @Override
    public final String toString() {
        String label = this.payload.label;
        // A payload without a label prints as NULL after the hex form of the header's type code.
        if (label == null) {
            label = "NULL";
        }

        return "LIBRARY{" + AppUtils.toHexByte((byte) this.header.typeCode) + ':' + label + '}';
    }

    @Override
    public final int length() {
        // When done is set, length is 0 and toBytes returns null, so a finished element adds
        // nothing.
        return this.done ? 0 : this.header.length() + this.payload.length();
    }

    @Override
    public final byte[] toBytes() {
        return this.done ? null : ChainedNode.concat(this.header.toBytes(), this.payload.toBytes());
    }
}
