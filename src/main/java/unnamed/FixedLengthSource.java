/*
 * Wraps a source and makes sure it yields exactly expectedSize bytes. It fails if the stream ends
 * early or, when allowExtra is set, if it goes on past that size.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long expectedSize;
    public long bytesRead;
    public final boolean allowExtra;

    public FixedLengthSource(final Source2 source2, final long expectedSize, final boolean allowExtra) {
        super(source2);
        this.expectedSize = expectedSize;
        this.allowExtra = allowExtra;
        // Negative sizes are rejected; a size of 0 is allowed.
        if (expectedSize < 0L) {
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.withLong(expectedSize, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(final Buffer4 buffer4, long min) {
        try {
            final long bytesRead = this.bytesRead;
            final long n = this.expectedSize - bytesRead;

            // bytesRead already went past the limit on an earlier call, so every later read fails
            // again.
            if (n < 0L) {
                throw new IOException(HashCombiner.builderAround(this.expectedSize, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }

            if (this.allowExtra) {
                // Asks for one byte more than remains, so a stream that is too long shows up: with
                // expectedSize 10 and 10 already read, n is 0 and min becomes 1.
                min = Math.min(min, n + 1L);
            }
            else {
                if (n == 0L) {
                    // At the exact end this reports end of stream without calling the delegate, so
                    // any extra bytes are never seen.
                    return -1L;
                }

                min = Math.min(min, n);
            }

            final long n3 = this.delegate.read(buffer4, min);

            if (n3 != -1L) {
                this.bytesRead += n3;

                final long n4 = this.bytesRead - expectedSize;
                // n4 is the overrun; for example, reading 1 byte past a 10-byte limit gives
                // bytesRead 11 and n4 1.
                if (n4 > 0L) {
                    // Keep only the expected bytes in the sink before failing.
                    final long n5 = min = buffer4.size - n4;
                    final Buffer4 buffer5 = new Buffer4(0);
                    buffer5.writeAll(buffer4);
                    buffer4.write(buffer5, n5);
                    buffer5.clear();
                    throw new IOException(HashCombiner.builderAround(this.expectedSize, "expected ", " bytes but got ").append(this.bytesRead).toString());
                }
            }
            else if (n != 0L) {
                throw new EOFException(HashCombiner.builderAround(this.expectedSize, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return n3;
        } catch (Throwable e) {
            // rethrow lets the checked IOException and EOFException leave read unchanged, even
            // though the method declares no checked exceptions.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
