package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/** Stand-in for the image loader's disk cache file system (DiskLruCache): it hands every call on to the real one. */
public final class CacheFileHelper extends ForwardingFileSystem {
    public CacheFileHelper(FileSystem delegate) {
        super(delegate);
    }
}
