/*
 * Compresses the bytes written to it with a java.util.zip.Deflater and stores the output in a
 * buffered sink wrapped around the given buffer. write hands each source segment to the deflater
 * and calls deflate, which fills writable segments of the buffer and emits the complete ones.
 * flush drains with a sync flush before flushing the buffered sink. close finishes the stream,
 * ends the deflater and closes the buffered sink, in that order, so the deflater cannot be used
 * once close has run.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink
{
    public final BufferedSinkImpl bufferedSink;
    public final Deflater deflater;
    /**
     * Set by close even when a step failed, so a second close returns at once.
     */
    public boolean closed;
    
    public DeflaterSink(final Buffer4 buffer, final Deflater deflater) {
        final BufferedSinkImpl sink = new BufferedSinkImpl(buffer);
        this.bufferedSink = sink;
        this.deflater = deflater;
    }
    
    /**
     * Keeps producing output until the deflater returns no bytes and reports that it needs input.
     */
    public final void deflate(final boolean syncFlush) {
        try {
            final BufferedSinkImpl sink = this.bufferedSink;
            final Buffer4 buffer = sink.buffer;
            while (true) {
                // The deflater writes from limit up to 8192, the segment size this code assumes.
                final Segment segment = buffer.writableSegment(1);
                final byte[] data = segment.data;
                final int limit = segment.limit;
                final Deflater deflater = this.deflater;
                int deflated;
                try {
                    if (syncFlush) {
                        // Flush mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending
                        // output; the three-argument call uses NO_FLUSH.
                        deflated = deflater.deflate(data, limit, 8192 - limit, 2);
                    }
                    else {
                        deflated = deflater.deflate(data, limit, 8192 - limit);
                    }
                }
                catch (IllegalStateException e) {
                    // Both exceptions are mapped to the same IOException, so callers see one error
                    // type for a deflater that has been ended.
                    throw new IOException("Deflater already closed", e);
                }
                catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                if (deflated > 0) {
                    segment.limit += deflated;
                    buffer.size += (long)deflated;
                    // Hands full segments on as they complete instead of holding all compressed
                    // output in the buffer.
                    sink.emitCompleteSegments();
                    continue;
                }
                // No output while input is still pending means more room is needed, so the loop
                // takes another segment.
                if (deflater.needsInput()) {
                    // Give back the segment if nothing was written into it.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows the checked IOException unchanged, without wrapping it or declaring it.
            throw rethrowUnchecked(thrown);
        }
    }
    
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Keeps only the first failure so that every later cleanup step still runs.
        Throwable t = null;
        try {
            // finish followed by a non-flushing deflate writes the end of the stream; this has to
            // happen before end releases the deflater.
            this.deflater.finish();
            this.deflate(false);
        }
        catch (Throwable t1) {
            t = t1;
        }
        try {
            this.deflater.end();
        }
        catch (Throwable t1) {
            if (t == null) {
                t = t1;
            }
        }
        try {
            this.bufferedSink.close();
        }
        catch (Throwable t1) {
            if (t == null) {
                t = t1;
            }
        }
        this.closed = true;
        if (t == null) {
            return;
        }
        throw rethrowUnchecked(t);
    }
    
    @Override
    public final Timeout timeout() {
        return this.bufferedSink.sink.timeout();
    }
    
    @Override
    public final void flush() {
        // The sync flush comes first so that the compressed bytes are in the buffer before the
        // buffered sink flushes it.
        this.deflate(true);
        this.bufferedSink.flush();
    }
    
    @Override
    public final void write(final Buffer4 buffer4, long read) {
        BufferChecks.checkOffsetAndCount(buffer4.size, 0L, read);
        final Deflater deflater = this.deflater;
        while (read > 0L) {
            final Segment s = buffer4.head;
            s.getClass();
            // Takes at most the rest of the head segment. The deflater reads from the segment's
            // array, so deflate must drain it before pos advances and the segment is recycled.
            final int n = (int)Math.min(read, s.limit - s.pos);
            deflater.setInput(s.data, s.pos, n);
            this.deflate(false);
            final long size = buffer4.size;
            final long n2 = n;
            buffer4.size = size - n2;
            if ((s.pos += n) == s.limit) {
                buffer4.head = s.pop();
                SegmentPool.recycle(s);
            }
            read -= n2;
        }
        // Drops the deflater's reference to the last source array, which may already be back in
        // the pool.
        deflater.setInput(ByteArrays.EMPTY, 0, 0);
    }
    
    @Override
    public final String toString() {
        return "DeflaterSink(" + this.bufferedSink + ")";
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
