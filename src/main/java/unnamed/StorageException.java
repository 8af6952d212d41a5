/*
 * I/O failure that carries a BackupProblem reason; the message-only constructor always reports
 * NO_SPACE with no cause.
 */
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
    public final BackupProblem reason;

    public StorageException(BackupProblem reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public StorageException(String message) {
        super(message, null);
        this.reason = BackupProblem.NO_SPACE;
    }
}
