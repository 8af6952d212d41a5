/*
 * Immutable value key for an image blob, made of a required hash and optional mime and key
 * strings; equals, hashCode and toString all use the three fields, so two keys match only when
 * every field matches, nulls included.
 */
package unnamed;

public final class BlobImageKey {
    public final String hash;
    public final String mime;
    public final String key;

    public BlobImageKey(String hash, String mime, String key) {
        // Throws NullPointerException on a null hash; mime and key may be null.
        hash.getClass();
        this.hash = hash;
        this.mime = mime;
        this.key = key;
    }

    public BlobImageKey(int flags, String hash, String mime) {
        // If the value-2 bit is set in flags, mime is dropped, and key is always null: flags 3
        // gives a null mime, while flags 1 keeps it.
        this(hash, (flags & 2) != 0 ? null : mime, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlobImageKey)) {
            return false;
        }
        BlobImageKey that = (BlobImageKey) other;
        if (!Equality.areEqual(this.hash, that.hash)) {
            return false;
        }
        if (!Equality.areEqual(this.mime, that.mime)) {
            return false;
        }
        return Equality.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        // Computed as (hash*31 + mime)*31 + key, with a null field counted as 0, which keeps it
        // consistent with equals.
        int result = this.hash.hashCode() * 31;
        String str = this.mime;
        int result2 = result + (str == null ? 0 : str.hashCode());
        String str2 = this.key;
        return (result2 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BlobImage(hash=" + this.hash + ", mime=" + this.mime + ", key=" + this.key + ")";
    }
}
