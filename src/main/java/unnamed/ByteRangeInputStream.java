/*
 * Reads a window of a byte array as an InputStream without copying the array, tracking a position
 * relative to the window start. Reads, skip and available are all bounded by limit, and mark and
 * reset save and restore that position.
 */
package unnamed;

import java.io.InputStream;

public final class ByteRangeInputStream extends InputStream {

  public final byte[] buffer;

  public final int limit;

  public int markPosition;

  public final int offset;

  public int position;

  /**
   * The start is clamped into 0 to length-1 and the count to what remains after it. For a 10-byte
   * array with i=12 and i2=5, offset becomes 9 and limit becomes 1.
   */
  public ByteRangeInputStream(byte[] bArr, int i, int i2) {
    if (i >= bArr.length) {
      i = bArr.length - 1;
    }
    if (i < 0) {
      i = 0;
    }
    int length = bArr.length - i;
    i2 = i2 > length ? length : i2;
    this.buffer = bArr;
    this.offset = i;
    this.limit = i2;
  }

  @Override // java.io.InputStream
  public final int available() {
    return this.limit - this.position;
  }

  @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
  public final void close() {
    // Moves the position to the end so later reads return -1; reset can still restore the mark.
    this.position = this.limit;
  }

  @Override // java.io.InputStream
  public final synchronized void mark(int readLimit) {
    this.markPosition = this.position;
  }

  @Override // java.io.InputStream
  public final boolean markSupported() {
    return true;
  }

  @Override // java.io.InputStream
  public final int read() {
    if (available() <= 0) {
      return -1;
    }
    int i = this.position;
    this.position = i + 1;
    // The mask maps bytes into 0 to 255, so the byte -1 comes back as 255 and is never confused
    // with end of stream.
    return this.buffer[this.offset + i] & 255;
  }

  @Override // java.io.InputStream
  public final int read(byte[] bArr) {
    return read(bArr, 0, bArr.length);
  }

  @Override // java.io.InputStream
  public final void reset() {
    this.position = this.markPosition;
  }

  @Override // java.io.InputStream
  public final long skip(long j) {
    if (j <= 0) {
      return j;
    }
    int i = (int) j;
    int available = available();
    if (i > available) {
      i = available;
    }
    this.position += i;
    return i;
  }

  @Override // java.io.InputStream
  public final int read(byte[] bArr, int i, int i2) {
    if (i2 == 0) {
      return 0;
    }
    int available = available();
    if (available <= 0) {
      return -1;
    }
    if (i2 > available) {
      i2 = available;
    }
    System.arraycopy(this.buffer, this.offset + this.position, bArr, i, i2);
    this.position += i2;
    return i2;
  }
}
