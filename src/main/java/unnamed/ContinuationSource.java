/*
 * Presents a run of frame payloads as one byte stream over a shared BufferedInput. read drains the
 * current frame's remaining length; at zero it skips the padding, stops if flag bit 4 was set in
 * the last header, and otherwise parses the next header: a length from ByteReading.q, a type byte,
 * a flags byte and a stream id. Only type 9 frames on the same stream id may follow; another type
 * throws IOException, and a changed id goes to Log2.k and read returns 0. flags, streamId, length
 * and padding carry this state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {
    public int flags;
    public int streamId;
    public int length;
    public int padding;
    public final BufferedInput source;

    public ContinuationSource(BufferedInput source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(SegmentBuffer sink, long j) {
        try {
            int type;
            while (true) {
                int remaining = this.length;
                if (remaining != 0) {
                    // Asks for at most min(j, remaining): j 8192 with 100 left in the frame
                    // requests 100, and length drops by the count actually read.
                    long jP = this.source.read(sink, Math.min(j, remaining));
                    if (jP != -1L) {
                        this.length -= (int) jP;
                        return jP;
                    }
                    // End of input inside a frame returns -1 and leaves length as it was.
                    return -1L;
                }
                // Padding is skipped only once the frame's data is used up, then cleared so it is
                // not skipped again.
                this.source.w(this.padding);
                this.padding = 0;
                // Bit 4 in the last header's flags ends the stream.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // Kept to check that a following frame stays on the same stream.
                int previousStreamId = this.streamId;
                // The new length is stored before type and flags are read, so the next loop pass
                // reads from this frame.
                int frameLength = this.length = ByteReading.q(this.source);
                type = this.source.e() & 255;
                this.flags = this.source.e() & 255;
                Logger logger = FrameReader.Z;
                // The message is built only when FINE is enabled, and it prints streamId before
                // the new id is read, that is, the previous frame's id.
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameLogger.b(true, this.streamId, frameLength, type, this.flags));
                }
                // Masking with Integer.MAX_VALUE clears the top bit, so ids are never negative.
                int newStreamId = this.streamId = this.source.j() & Integer.MAX_VALUE;
                if (type != 9) {
                    break;
                }
                if (newStreamId != previousStreamId) {
                    Log2.k("TYPE_CONTINUATION streamId changed");
                    // Once Log2.k returns, read reports 0 bytes instead of throwing.
                    return 0L;
                }
            }
            // Reached only through the break, when the frame type is not 9.
            throw new IOException(type + " != TYPE_CONTINUATION");
        } catch (Throwable thrown) {
            // Any Throwable, including the IOException above, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.s.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
