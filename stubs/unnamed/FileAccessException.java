package unnamed;

import java.io.IOException;

/** Stand-in: kotlin.io's FileSystemException under the code's name: an I/O failure that names its file already. */
public class FileAccessException extends IOException {
    public FileAccessException(String message) {
        super(message);
    }
}
