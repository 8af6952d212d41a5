/*
 * Immutable value of a hash, an optional MIME string and an optional key, compared field by field.
 * The int constructor leaves the key null and drops the mime when bit 2 of its flag is set.
 * hashCode needs a non-null hash.
 */
package unnamed;

public final class BlobImage {

    public final String hash;

    public final String mime;

    public final String key;

    public BlobImage(int v, String hash, String mime) {
        // Example: v = 3 has bit 2 set, so mime becomes null; v = 1 keeps the given mime.
        this(hash, (v & 2) != 0 ? null : mime, (String) null);
    }

    public BlobImage(String hash, String mime, String key) {
        this.hash = hash;
        this.mime = mime;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlobImage)) return false;
        BlobImage that = (BlobImage) other;
        if (!Objects2.equal(this.hash, that.hash)) return false;
        if (!Objects2.equal(this.mime, that.mime)) return false;
        return Objects2.equal(this.key, that.key);
    }

    @Override
    public int hashCode() {
        // The hash is dereferenced without a null check, so a null hash throws
        // NullPointerException here, though equals accepts it.
        int result = this.hash.hashCode();
        result = result * 31 + (this.mime == null ? 0 : this.mime.hashCode());
        result = result * 31 + (this.key == null ? 0 : this.key.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return ArgChecks.concat(StringFormat.build("BlobImage(hash=", this.hash, ", mime=", this.mime, ", key="), this.key, ")");
    }
}
