/*
 * Immutable value naming a blocked user by node id, display name and optional avatar hash. It
 * gives value-based equality, a matching hash and a readable string form, so instances can be
 * compared, deduplicated in sets and logged.
 */
package unnamed;

public final class BlockedUser {
    public final String nodeId;
    public final String displayName;
    public final String avatarHash;

    public BlockedUser(String nodeId, String displayName, String avatarHash) {
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.avatarHash = avatarHash;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another BlockedUser whose node id and display name match and whose avatar
        // hash is null-safely equal. nodeId and displayName are dereferenced directly, so both
        // must be non-null.
        if (this != other) {
            if (other instanceof BlockedUser) {
                BlockedUser other2 = (BlockedUser) other;
                if (this.nodeId.equals(other2.nodeId)) {
                    if (!this.displayName.equals(other2.displayName)) {
                        return false;
                    }
                    if (!Objects2.areEqual(this.avatarHash, other2.avatarHash)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // nodeId seeds the hash times 31, and ArgChecks.hashWith mixes in displayName. A null
        // avatar hash adds 0, which keeps the hash consistent with the null-safe comparison in
        // equals.
        int hashCode1 = this.nodeId.hashCode() * 31;
        int combined = ArgChecks.hashWith(this.displayName, hashCode1, 31);
        String str2 = this.avatarHash;
        int strHashCode = str2 == null ? 0 : str2.hashCode();
        return combined + strHashCode;
    }

    @Override
    public final String toString() {
        String str1 = this.nodeId;
        String str2 = this.displayName;
        String str3 = this.avatarHash;
        // Yields text of the form BlockedUser(nodeId=…, displayName=…, avatarHash=…), with the
        // closing parenthesis added by ArgChecks.finish.
        StringBuilder str1StringBuilder = StringFormat.builderOf("BlockedUser(nodeId=", str1, ", displayName=", str2, ", avatarHash=");
        return ArgChecks.finish(str1StringBuilder, str3, ")");
    }
}
