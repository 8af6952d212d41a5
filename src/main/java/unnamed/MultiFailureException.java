/*
 * Exception carrying a list of individual failures and a separate reason string alongside the
 * usual message and cause.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFailureException extends CustomArgumentException {
    public final ArrayList failures;
    public final String reason;

    public MultiFailureException(String message, Throwable cause, ArrayList failures, String reason) {
        super(message, cause);
        this.failures = failures;
        this.reason = reason;
    }
}
