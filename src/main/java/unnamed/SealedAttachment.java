/*
 * Immutable pair of a required hash string and an optional key string, with equality, hashing and
 * text that cover both.
 */
package unnamed;

public final class SealedAttachment {
    public final String hash;
    public final String key;

    public SealedAttachment(String str, String str2) {
        // getClass throws for a null hash, so hash is never null; key may be null.
        str.getClass();
        this.hash = str;
        this.key = str2;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SealedAttachment)) {
            return false;
        }
        SealedAttachment sealedAttachment = (SealedAttachment) obj;
        // Both fields are compared through Equality.equal, which also receives the nullable key.
        return Equality.equal(this.hash, sealedAttachment.hash) && Equality.equal(this.key, sealedAttachment.key);
    }

    @Override
    public final int hashCode() {
        int result = this.hash.hashCode();
        String str = this.key;
        // A null key adds 0, so ("h", null) hashes to "h".hashCode() * 31.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Utils.concat5("SealedAttachment(hash=", this.hash, ", key=", this.key, ")");
    }
}
