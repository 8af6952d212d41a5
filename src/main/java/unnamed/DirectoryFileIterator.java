/*
 * Walks one directory level: next returns each entry of the root's listing, then the root itself,
 * then null. The listing is taken lazily on the first call. When listFiles returns null, as for a
 * non-directory or an unreadable one, only the root is returned.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileIterator {
    public boolean visitedSelf;
    public File[] children;
    public int index;
    public boolean listed;

    @Override // unnamed.FileIterator
    public final File next() {
        File root = this.root;
        if (!this.listed && this.children == null && (this.children = root.listFiles()) == null) {
            this.listed = true;
        }
        File[] fileArr2 = this.children;
        if (fileArr2 != null && this.index < fileArr2.length) {
            return fileArr2[this.index++];
        }
        if (!this.visitedSelf) {
            this.visitedSelf = true;
            return root;
        }
        return null;
    }

    public DirectoryFileIterator(File file) {
        super(file);
    }
}
