package unnamed;

import java.io.IOException;

/**
 * A sealed link refuses to go on: the peer's key share was rejected, a frame failed to open or seal, or the frame
 * counter is spent. The link's streams throw it as the IOException that ends them.
 */
public final class KeyShareRejected extends IOException {
    public KeyShareRejected(String message) {
        super(message);
    }

    public KeyShareRejected(String message, Throwable cause) {
        super(message, cause);
    }
}
