/*
 * Abstract base that keeps a file and leaves what getFile returns to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class BaseFileLocator {
    public final File file;

    public BaseFileLocator(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
