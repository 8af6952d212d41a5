/*
 * An IOException built with both a message and an underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class IoExceptionWithCause extends IOException {
    public IoExceptionWithCause(String msg, Throwable cause) {
        super(msg, cause);
    }
}
