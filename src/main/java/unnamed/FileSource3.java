/*
 * Abstract base holding a File that must not be null at construction; subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource3 {
    public final File file;

    public FileSource3(File source) {
        source.getClass();
        this.file = source;
    }

    public abstract File getFile();
}
