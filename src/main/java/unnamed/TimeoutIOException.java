/*
 * An IOException with the fixed message "timed out".
 */
package unnamed;

import java.io.IOException;

public final class TimeoutIOException extends IOException {
    public TimeoutIOException() {
        super("timed out");
    }
}
