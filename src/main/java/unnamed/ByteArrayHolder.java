/*
 * Holds its own clone of the given bytes, so later changes to the caller's array don't show here,
 * along with int flags and a volatile closed marker.
 */
package unnamed;

public final class ByteArrayHolder {
    public final byte[] data;
    public final int flags;
    public volatile boolean closed;

    public ByteArrayHolder(int flags, byte[] bytes) {
        this.data = bytes.clone();
        this.flags = flags;
    }
}
