/*
 * A byte stream that seeks by marking the start of the input and resetting to that mark when it
 * must move backward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataStream extends ByteStream2 {

    public SeekableDataStream(byte[] data) {
        super(data);
        // Marks with the largest read limit so that a later reset can still return to the start.
        input.mark(Integer.MAX_VALUE);
    }

    public SeekableDataStream(InputStream stream) {
        super(stream);
        // Streams without mark support are refused; fail is followed by throw null, so
        // construction never completes for them.
        if (!stream.markSupported()) {
            ProtoSerialization.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        input.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long position) throws IOException {
        int current = this.bytesRead;
        // Backward seeks reset to the start and skip the whole position; other seeks skip only the
        // gap. At 10, seeking 25 skips 15, seeking 4 resets and skips 4, and seeking 10 skips 0.
        // The position is narrowed to int before skip.
        if (current > position) {
            this.bytesRead = 0;
            input.reset();
        } else {
            position -= current;
        }
        skip((int) position);
    }
}
