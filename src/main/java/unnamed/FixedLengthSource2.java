package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Source limited to a declared body length; it finishes the exchange when the last byte is read.
 */
public final class FixedLengthSource2 extends SourceWrapper {
    public final StreamCodec connection;
    public long bytesRemaining;

    public FixedLengthSource2(StreamCodec connection, DataSource delegate, long bytesRemaining) {
        super(connection, delegate);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // An empty body is complete at once, so its reads return -1 without touching the delegate.
        if (bytesRemaining == 0) {
            finishWith(HeaderList.EMPTY);
        }
    }

    @Override
    public final long read(Buffer4 sink, long byteCount) {
        try {
            if (byteCount >= 0) {
                if (!this.closed) {
                    long limit = this.bytesRemaining;
                    if (limit == 0) {
                        return -1L;
                    }
                    // Never asks past the remaining length, so the next message's bytes stay
                    // unread.
                    long read = super.read(sink, Math.min(limit, byteCount));
                    // EOF before the declared length marks the connection unusable for reuse and
                    // ends with truncated trailers.
                    if (read == -1) {
                        this.connection.carrier.noNewExchanges();
                        ProtocolException bytesExpected = new ProtocolException("unexpected end of stream");
                        finishWith(StreamCodec.TRUNCATED_TRAILERS);
                        throw bytesExpected;
                    } else {
                        long j = this.bytesRemaining - read;
                        this.bytesRemaining = j;
                        if (j == 0) {
                            finishWith(HeaderList.EMPTY);
                            return read;
                        }
                        return read;
                    }
                }
                ProtoSerialization.throwIllegalState("closed");
                return 0;
            }
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.append(byteCount, "byteCount < 0: "));
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // An unread body is drained for up to 100; if that fails, the connection is not reused.
        if (this.bytesRemaining != 0) {
            boolean discarded = false;
            try {
                discarded = Durations.discard(this, 100);
            } catch (Exception e) {
                // only I/O failures are swallowed here
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            }
            if (!discarded) {
                this.connection.carrier.noNewExchanges();
                finishWith(StreamCodec.TRUNCATED_TRAILERS);
            }
        }
        this.closed = true;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws without wrapping; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
