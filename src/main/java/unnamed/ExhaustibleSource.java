/*
 * Source reader that notices the end of the underlying stream once. The first -1 from the parent
 * read marks it exhausted and finishes with empty trailers; later reads return -1 at once. Closing
 * before that point finishes with StreamCodec.EARLY_CLOSE instead.
 */
package unnamed;

public final class ExhaustibleSource extends AbstractSourceReader {

  public boolean exhausted;

  @Override
  public final long read(Sink sink, long byteCount) {
    sink.getClass();

    if (byteCount < 0L) {
      ErrorReporter2.fail(Utils.formatLong(byteCount, "byteCount < 0: "));
      return 0L;
    }

    if (closed) {
      Logger3.fail("closed");
      return 0L;
    }

    if (exhausted) {
      return -1L;
    }

    long read = super.read(sink, byteCount);
    if (read == -1L) {
      exhausted = true;
      finishWithTrailers(TrailerHeaders.EMPTY);
      return -1L;
    }

    return read;
  }

  @Override
  public final void close() {
    if (closed) {
      return;
    }

    if (!exhausted) {
      finishWithTrailers(StreamCodec.EARLY_CLOSE);
    }

    closed = true;
  }

  public ExhaustibleSource(StreamCodec source, HeaderList headers) {
    super(source, headers);
  }
}
