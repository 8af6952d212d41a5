/*
 * Value key for a group face whose equality and hashing cover the group id, name, members text,
 * left flag and photo hash, so two keys with the same five values count as one in maps and sets.
 */
package unnamed;

public final class GroupFaceKey {
    public final String groupId;
    public final String name;
    public final String members;
    public final boolean left;
    public final String photoShownHash;

    public GroupFaceKey(String groupId, String name, String members, String photoShownHash, boolean left) {
        this.groupId = groupId;
        this.name = name;
        this.members = members;
        this.left = left;
        this.photoShownHash = photoShownHash;
    }

    @Override
    public final int hashCode() {
        // Starts from groupId.hashCode() times 31, so a null groupId throws here; name, members
        // and left are folded in with multiplier 31, and photoShownHash adds its hash, or 0 when
        // it is null.
        int hash = BitHasher.mixBoolean(Utils.mixString(Utils.mixString(this.groupId.hashCode() * 31, this.name, 31), this.members, 31), 31, this.left);
        return hash + (this.photoShownHash == null ? 0 : this.photoShownHash.hashCode());
    }

    @Override
    public final String toString() {
        // The printed form begins with GroupFace( rather than the class name.
        StringBuilder sb = ExceptionUnwrapper.builderOf("GroupFace(groupId=", this.groupId, ", name=", this.name, ", members=");
        Hashing.append(sb, this.members, ", left=", this.left, ", photoShownHash=");
        return Utils.appendAndBuild(sb, this.photoShownHash, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupFaceKey)) {
            return false;
        } else {
            GroupFaceKey that = (GroupFaceKey) other;
            return Equality.areEqual(this.groupId, that.groupId) && Equality.areEqual(this.name, that.name) && Equality.areEqual(this.members, that.members) && this.left == that.left && Equality.areEqual(this.photoShownHash, that.photoShownHash);
        }
    }
}
