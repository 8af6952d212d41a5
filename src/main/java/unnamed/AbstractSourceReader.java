/*
 * Wraps an HTTP exchange's buffered source so a response body is read through it, while callers
 * see this reader's own forwarding timeout instead of the source's. A failed read marks the
 * connection failed and completes the body with empty trailers before the original exception is
 * thrown again. onBodyComplete is the one transition shared by both paths: it detaches the
 * timeout, moves the exchange state from 5 to 6 and passes non-empty trailers, with the request
 * URL, to the client's error handler when there is one.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSourceReader implements ResourceSource {
    public final Http1Exchange owner;
    public final RequestUrl sink;
    public final ForwardingIoTimeout bufferedSource;
    public boolean closed;

    public AbstractSourceReader(Http1Exchange exchange, RequestUrl url) {
        url.getClass();
        this.owner = exchange;
        this.sink = url;
        // Wrapping the source's timeout lets onBodyComplete detach it later by swapping the
        // delegate, without touching the source itself.
        this.bufferedSource = new ForwardingIoTimeout(((SourceBuffer)exchange.streams.source).source.timeout());
    }

    @Override
    public long read(DataBuffer buffer, long byteCount) {
        try {
            Http1Exchange exchange = this.owner;
            buffer.getClass();
            try {
                // lets the checked catch below compile
                if(false) {
                    throw (IOException)null;
                }
                return ((SourceBuffer)exchange.streams.source).read(buffer, byteCount);
            }
            catch(IOException exception) {
                // The connection is marked failed first, then the body is completed with the empty
                // trailer list, whose size is 0, so no trailer handler runs before the exception
                // propagates.
                exchange.connection.markFailed();
                this.onBodyComplete(Http1Exchange.EMPTY_HEADERS);
                throw exception;
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void onBodyComplete(HeaderList trailers) {
        trailers.getClass();
        Http1Exchange exchange = this.owner;
        byte state = exchange.state;
        // A second call is harmless, because once state is 6 it returns; any state other than 5 or
        // 6 is rejected.
        if(state == 6) {
            return;
        }
        if(state != 5) {
            throw new IllegalStateException("state: " + exchange.state);
        }
        ForwardingIoTimeout forwarding = this.bufferedSource;
        IoTimeout delegate = forwarding.delegate;
        // NONE is installed before the old delegate's deadline and timeout are cleared, so any
        // later timeout() caller sees the no-op timeout.
        forwarding.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        exchange.state = 6;
        if(trailers.size() > 0) {
            HttpClientConfig client = exchange.client;
            if(client != null) {
                ErrorHandlerKey errorHandler = client.errorHandler;
                if(errorHandler != null) {
                    HeaderReceiver.receive(errorHandler, this.sink, trailers);
                }
            }
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.bufferedSource;
    }

    // throws checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
