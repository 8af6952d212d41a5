/*
 * Walk step that yields the root on the first call, then lists the root's direct children and
 * returns one per call, and null once they run out.
 */
package unnamed;

import java.io.File;

public final class FileIterator extends FileWalkStep {
    public boolean started;
    public File[] children;
    public int index;

    @Override
    public final File next() {
        if (!this.started) {
            this.started = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        // The listing waits until the second call; a null or empty listing ends the walk, and a
        // null result leaves children unset, so later calls list again.
        if (fileArr == null) {
            fileArr = this.root.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) return null;
        }
        int i = this.index;
        this.index = i + 1;
        return fileArr[i];
    }

    public FileIterator(File file) {
        super(file);
    }
}
