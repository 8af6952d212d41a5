/*
 * Wraps a ByteSink so array writes reach it in pieces of at most maxChunk bytes, while single
 * bytes, flush and close pass straight through.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends OutputStream {

  public final ByteSink delegate;
  public final int maxChunk;

  public ChunkedOutputStream(ByteSink delegate, int maxChunk) {
    this.delegate = delegate;
    this.maxChunk = maxChunk;
    // Zero or negative sizes are rejected, as they would keep the write loop from advancing.
    if (maxChunk <= 0) {
      Errors.illegalArgument(Strings.concat(maxChunk, "maxChunk must be positive, was "));
      throw null;
    }
  }

  @Override
  public final void write(int b) throws IOException {
    delegate.write(b);
  }

  @Override
  public final void write(byte[] b, int off, int len) throws IOException {
    int end = off + len;
    while (off < end) {
      // E.g. maxChunk 4 and len 10 give writes of 4, 4 and 2; len 0 writes nothing.
      int n = Math.min(maxChunk, end - off);
      delegate.write(b, off, n);
      off += n;
    }
  }

  @Override
  public final void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public final void close() throws IOException {
    delegate.close();
  }
}
