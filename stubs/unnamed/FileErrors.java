package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in: a static facade into which R8 merged helpers of several libraries; members as their callers need
 * them, each doing its library's work.
 */
public final class FileErrors {
    private FileErrors() {
    }

    /** kotlin.io's FileSystemException for a failed file operation: the file's path, the reason, the cause. */
    public static FileAccessException wrap(File file, IOException cause) {
        FileAccessException failure = new FileAccessException(file + ": " + cause.getMessage());
        failure.initCause(cause);
        return failure;
    }
}
