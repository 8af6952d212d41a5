/*
 * Gives a ByteBlock typed little-endian reads and writes over its inherited bytes array, at byte
 * offsets the caller supplies, plus loading from a stream. loadFrom routes to readFrom, which
 * sizes the block to 24 bytes before reading. Failures while reading are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.InputStream;

public abstract class ByteBufferBase extends ByteBlock {
  public ByteBufferBase(final int n) {
    super(n);
  }

  @Override
  public final void loadFrom(final NodeVisitor nodeVisitor) {
    readFrom(nodeVisitor);
  }

  public final long getUnsignedInt(final int n) {
    // Masking widens the signed int so results run from 0 to 4294967295. For example, a stored -1
    // reads back as 4294967295.
    return ChainedNode.readIntLE(n, bytes) & 0xFFFFFFFFL;
  }

  public final int getUnsignedShort(final int n) {
    return ChainedNode.readShortLE(n, bytes) & 0xFFFF;
  }

  /**
   * n is the destination offset and n2 the byte count. Nothing happens for a non-positive count or
   * an empty source. Otherwise the block first grows to n + n2 bytes when that passes getSize.
   */
  public final void putBytes(final int srcOffset, final int n, final int n2, final byte[] src) {
    if (n2 > 0 && src.length != 0) {
      final int end = n2 + n;
      if (end > getSize()) {
        resize(end, false);
      }
      System.arraycopy(src, srcOffset, bytes, n, n2);
    }
  }

  public final void putInt(final int n, final int n2) {
    ChainedNode.writeIntLE(bytes, n, n2);
  }

  public final void putLongAsInt(final int n, final long n2) {
    // Only the low 32 bits of the long are stored.
    ChainedNode.writeIntLE(bytes, n, (int)n2);
  }

  public final void putLong(final int n, long n3) {
    // Writes the eight bytes lowest first. If offset + 8 exceeds the array length, nothing at all
    // is written.
    final byte[] bytes = this.bytes;
    int i = n;
    final int n2 = i + 8;
    if (n2 <= bytes.length) {
      while (i < n2) {
        bytes[i] = (byte)(0xFFL & n3);
        n3 >>>= 8;
        ++i;
      }
    }
  }

  public final void putShort(final int n, final int n2) {
    ChainedNode.writeShortLE(bytes, n, (short)n2);
  }

  public int readFrom(final InputStream in) {
    try {
      resize(24, false);
      final byte[] bytes = this.bytes;
      // Returns the count that InputStream.read reports. It can be fewer than the array length, or
      // -1 at end of stream.
      return in.read(bytes, 0, bytes.length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
