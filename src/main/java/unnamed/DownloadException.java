package unnamed;

import java.io.IOException;

/**
 * A speech-model download that failed: the server's answer, a file that came short or too long, or one
 * that failed its checksum. The message says which.
 */
public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }

    // The int is the default-argument mask the Java callers pass; no cause is given.
    public DownloadException(String message, int defaults) {
        super(message);
    }
}
