/*
 * Immutable record of a frame holding a type narrowed to a short, a timestamp and a byte payload.
 */
package unnamed;

public final class Frame3 {
    public final short type;
    public final long timestamp;
    public final Bytes payload;

    public Frame3(int i, long j, Bytes bytes) {
        this.type = (short) i;
        this.payload = bytes;
        this.timestamp = j;
    }
}
