/*
 * Immutable value holding one member row's node id, display name, avatar hash, online and self
 * flags and discriminator. Equality, hashing and text are all built from these six fields.
 */
package unnamed;

public final class Painter2 {
    public final String nodeId;
    public final String displayName;
    public final String avatarHash;
    public final boolean online;
    public final boolean isSelf;
    public final String discriminator;

    public Painter2(String nodeId, String displayName, String avatarHash, boolean online, boolean isSelf, String discriminator) {
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.avatarHash = avatarHash;
        this.online = online;
        this.isSelf = isSelf;
        this.discriminator = discriminator;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Painter2)) return false;
        Painter2 other = (Painter2) o;
        // String fields compare through Objects2.areEqual and the two flags by value, so adding a
        // field means changing equals, hashCode and toString together.
        if (!Objects2.areEqual(nodeId, other.nodeId)) return false;
        if (!Objects2.areEqual(displayName, other.displayName)) return false;
        if (!Objects2.areEqual(avatarHash, other.avatarHash)) return false;
        if (online != other.online) return false;
        if (isSelf != other.isSelf) return false;
        if (!Objects2.areEqual(discriminator, other.discriminator)) return false;
        return true;
    }

    @Override public int hashCode() {
        // nodeId.hashCode is called directly, so hashing needs a non-null nodeId, while equals
        // accepts nulls everywhere and a null avatarHash or discriminator adds 0.
        int result = nodeId.hashCode() * 31;
        result = StringHashing.combine(displayName, result, 31);
        result = BooleanHashing.combine((result + (avatarHash == null ? 0 : avatarHash.hashCode())) * 31, 31, online);
        result = BooleanHashing.combine(result, 31, isSelf);
        return result + (discriminator == null ? 0 : discriminator.hashCode());
    }

    @Override public String toString() {
        // The printed label is GroupMemberRow, not the class name.
        return StringFormat.startBuilder("GroupMemberRow(nodeId=", nodeId, ", displayName=", displayName, ", avatarHash=")
                .append(avatarHash).append(", online=").append(online)
            .append(", isSelf=").append(isSelf)
            .append(", discriminator=").append(discriminator).append(")").toString();
    }
}
