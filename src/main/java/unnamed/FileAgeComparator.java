package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first by their last change (kind 8: WalkieClipSaver trims its clips in this order,
 * so the oldest clips go first).
 */
public final class FileAgeComparator implements Comparator<File> {
    public final byte kind;

    public FileAgeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
