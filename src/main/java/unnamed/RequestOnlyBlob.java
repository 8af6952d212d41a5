/*
 * Immutable value that pairs a hash with a size and a carried flag. Equals, hashCode and toString
 * all use exactly these three fields, so two instances with the same values act as the same key in
 * maps and sets.
 */
package unnamed;

public final class RequestOnlyBlob {

    public final String hash;
    public final long size;
    public final boolean carried;

    public RequestOnlyBlob(long size, String hash, boolean carried) {
        // Dereferences hash so that a null fails here with NullPointerException rather than later
        // in hashCode.
        hash.getClass();

        this.hash = hash;
        this.size = size;
        this.carried = carried;
    }

    public final boolean isCarried() {
        return carried;
    }

    public final String getHash() {
        return hash;
    }

    public final long getSize() {
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RequestOnlyBlob) {
                RequestOnlyBlob other = (RequestOnlyBlob) o;
                if (RuntimeChecks.areEqual(hash, other.hash) && size == other.size && carried == other.carried) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the code only from the fields that equals compares, starting from hash times 31.
        int result = hash.hashCode() * 31;
        int mixed = HashUtil.addLong(size, result, 31);
        return Boolean.hashCode(carried) + mixed;
    }

    @Override
    public final String toString() {
        return StringBuilders.builderOf(size, "RequestOnlyBlob(hash=", hash, ", size=")
            .append(", carried=")
            .append(carried)
            .append(")")
            .toString();
    }
}
