/*
 * Describes a source of known length that hands out slices by offset and reports whether it is
 * ready.
 */
package unnamed;

public interface BufferSource {
    long getLength();

    BufferSlice getSlice(long offset);

    boolean isReady();

    default boolean isClosed() {
        return false;
    }
}
