/*
 * Handle for a File whose close only sets a shared atomic flag to true; the file itself is not
 * touched.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileHandle implements ResourceHandle {

    public final File file;
    public final AtomicBoolean closed;

    public FileHandle(final File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        closed.set(true);
    }
}
