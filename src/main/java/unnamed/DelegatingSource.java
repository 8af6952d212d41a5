/*
 * Wraps a JvmSystemFileSystem and forwards metadata, file-source and byte-source lookups to it.
 * When the delegate reports no metadata, this returns null. When the metadata has no symlink
 * target, the delegate's object is returned as it is. Otherwise the metadata is rebuilt field by
 * field into a new FileMetadata. close() does nothing, so closing this wrapper leaves the delegate
 * untouched.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class DelegatingSource extends Source2 {
    public final JvmSystemFileSystem delegate;

    public DelegatingSource(JvmSystemFileSystem jvmSystemFileSystem) {
        super();
        // getClass() acts as a null check here: a null file system fails with NullPointerException
        // before it is stored.
        jvmSystemFileSystem.getClass();
        this.delegate = jvmSystemFileSystem;
    }

    @Override
    public final FileMetadata metadata(Path2 chunks) throws IOException {
        FileMetadata metadataOrNull = this.delegate.metadata(chunks);
        if (metadataOrNull == null) {
            return null;
        }
        // Only metadata that carries a symlink target goes on to the copy below.
        Path2 target = metadataOrNull.symlinkTarget;
        if (target == null) {
            return metadataOrNull;
        }
        boolean isDirectory = metadataOrNull.isDirectory;
        boolean isRegularFile = metadataOrNull.isRegularFile;
        Long size = metadataOrNull.size;
        Long createdAtMillis = metadataOrNull.createdAtMillis;
        Long lastModifiedAtMillis = metadataOrNull.lastModifiedMillis;
        Long lastAccessedAtMillis = metadataOrNull.lastAccessedMillis;
        Map map = metadataOrNull.extras;
        // Null check on extras before it is handed to the new FileMetadata.
        map.getClass();
        return new FileMetadata(isDirectory, isRegularFile, target, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, map);
    }

    @Override
    public final void close() {
    }

    @Override
    public final FileSource fileSource(Path2 chunks) {
        return this.delegate.fileSource(chunks);
    }

    @Override
    public final ByteSource byteSource(Path2 chunks) {
        return this.delegate.byteSource(chunks);
    }

    @Override
    public final String toString() {
        // Prints the simple class name with the delegate's text in parentheses, as
        // DelegatingSource(<delegate>).
        return new StringBuilder().append(Debug.classOf(DelegatingSource.class).simpleName()).append("(").append(this.delegate).append(")").toString();
    }
}
