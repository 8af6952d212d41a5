/*
 * Mutable holder for a byte array with its size, offset and flags.
 */
package unnamed;

public final class BufferState {
    public byte[] data;
    public int width, height;
    public int offset, length, flags;
}
