/*
 * Immutable pairing of a byte array with a SyncRequest; getBytes returns the stored array itself,
 * not a copy.
 */
package unnamed;

public final class KeyEncoderHolder implements KeyEncoder {
    public final byte[] bytes;
    public final SyncRequest state;

    public KeyEncoderHolder(byte[] bytes, SyncRequest state) {
        this.bytes = bytes;
        this.state = state;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }
}
