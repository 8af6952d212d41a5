/*
 * Key that joins a group id with a digest byte array. equals compares the id and the array
 * contents, while hashCode uses only the id. Keys with the same id but different digests therefore
 * share a hash but stay unequal.
 */
package unnamed;

import java.util.Arrays;

public final class OwnPresenceKey {
    public final long groupId;
    public final byte[] digest;

    public OwnPresenceKey(long groupId, byte[] digest) {
        // Throws a NullPointerException at once for a null digest.
        digest.getClass();
        this.groupId = groupId;
        this.digest = digest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OwnPresenceKey)) {
            return false;
        }
        OwnPresenceKey presenceKey = (OwnPresenceKey) obj;
        return presenceKey.groupId == this.groupId && Arrays.equals(presenceKey.digest, this.digest);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        // Only the group id appears in the text; the digest is left out.
        return ExceptionUnwrapper.concatLong("OwnPresenceKey(g=", ")", this.groupId);
    }
}
