/*
 * Exception for a source file that is absent; the one-argument form gives a fixed reason and no
 * second file.
 */
package unnamed;

import java.io.File;

public final class MissingSourceFileException extends k14 {
    public MissingSourceFileException(File source, File file, String reason) {
        super(source, file, reason);
    }

    public MissingSourceFileException(File source) {
        super(source, null, "The source file doesn't exist.");
    }
}
