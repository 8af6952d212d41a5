/*
 * Declares what a session transport must provide: opening and closing, frame output with explicit
 * flush and cancel, sizing and reading helpers, and reporting of readiness, statistics and
 * capabilities.
 */
package unnamed;

import java.io.IOException;

public interface SessionTransport {
    h9a open(SessionSpec spec);

    void send(Frame frame) throws IOException;

    void flush();

    void cancel();

    boolean isReady();

    long estimateSize(SessionSpec spec);

    w4a prepareWrite(Frame frame, long length);

    FrameReader createReader(boolean deflate);

    void close();

    SessionStats getStats();

    Capabilities getCapabilities();
}
