package unnamed;

import java.io.File;

/**
 * Hands out the wrapped file once: the first getFile marks it consumed and returns it, and every
 * later call returns null.
 */
public final class OneShotFile extends FileSource3 {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return file;
    }
}
