package unnamed;

/**
 * The file a link's header announces (TransferManager.startReceive): its kind, its key, its MIME type and the offset
 * the sender resumes from (0 for the whole file). A kept prefix is copied up to the offset (CacheWriter.copyBody).
 */
public final class FileEntry {
    public final MessageKind kind;
    public final String key;
    public final String mime;
    public final long offset;

    public FileEntry(MessageKind kind, String key, String mime, long offset) {
        this.kind = kind;
        this.key = key;
        this.mime = mime;
        this.offset = offset;
    }

    public final MessageKind getKind() {
        return this.kind;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMime() {
        return this.mime;
    }

    public final long getOffset() {
        return this.offset;
    }
}
