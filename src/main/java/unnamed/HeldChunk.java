/*
 * Immutable holder of a byte block with its offset and sequence number; toString reports only the
 * sequence number.
 */
package unnamed;

public final class HeldChunk {
    public final byte[] data;
    public final long offset;
    public final long sequenceNumber;

    /**
     * The array is stored and returned as is, so the caller and this holder share the same bytes.
     */
    public HeldChunk(long sequenceNumber, byte[] data, long offset) {
        this.sequenceNumber = sequenceNumber;
        this.data = data;
        this.offset = offset;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final long getOffset() {
        return this.offset;
    }

    public String toString() {
        return StringConcat.wrap("Held(g=", ")", this.sequenceNumber);
    }
}
