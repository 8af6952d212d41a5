/*
 * Immutable triple of node id, name and optional avatar hash, with equals, hashCode and toString
 * over all three fields.
 */
package unnamed;

public final class GroupFace {
    public final String nodeId;

    public final String name;

    public final String avatarHash;

    public GroupFace(String nodeId, String name, String avatarHash) {
        // Only name is checked; nodeId is dereferenced in equals and hashCode, so a null nodeId
        // throws there.
        name.getClass();
        this.nodeId = nodeId;
        this.name = name;
        this.avatarHash = avatarHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupFace)) {
            return false;
        }

        GroupFace that = (GroupFace) other;
        if (!this.nodeId.equals(that.nodeId)) {
            return false;
        }

        if (!Equality.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Equality.areEqual(this.avatarHash, that.avatarHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(nodeId) * 31 + hash(name)) * 31 + hash(avatarHash), where a null
        // avatarHash counts as 0.
        int result = this.nodeId.hashCode();
        result = (result * 31 + this.name.hashCode()) * 31;
        String avatarHash = this.avatarHash;
        return result + (avatarHash == null ? 0 : avatarHash.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startStringBuilder("GroupFace(nodeId=", this.nodeId, ", name=", this.name, ", avatarHash=");
        return Utils.finishWithTwo(builder, this.avatarHash, ")");
    }
}
