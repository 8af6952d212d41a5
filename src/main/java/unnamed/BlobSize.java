/*
 * Immutable value pairing a hash string with an integer size, compared and hashed field by field.
 */
package unnamed;

public final class BlobSize {
    public final String hash;
    public final int size;

    public BlobSize(String str, int i) {
        // Fails at once on a null hash, so hashCode can call hash.hashCode() without a check.
        str.getClass();
        this.hash = str;
        this.size = i;
    }

    public final String getHash() {
        return this.hash;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlobSize)) {
            return false;
        }
        BlobSize blobSize = (BlobSize) obj;
        // Both the hash strings and the sizes must match for two values to be equal.
        return Objects2.areEqual(this.hash, blobSize.hash) && this.size == blobSize.size;
    }

    @Override
    public final int hashCode() {
        // Example: a hash whose hashCode is 2 and a size of 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.size) + (this.hash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BlobSize(hash=" + this.hash + ", size=" + this.size + ')';
    }
}
