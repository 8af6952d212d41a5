package unnamed;

/** A row of the blobs table: attachment bytes by their hash. */
public final class BlobEntity {
    public final String hash;
    public final String mime;
    public final byte[] bytes;

    public BlobEntity(String hash, String mime, byte[] bytes) {
        this.hash = hash;
        this.mime = mime;
        this.bytes = bytes;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getMime() {
        return this.mime;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }
}
