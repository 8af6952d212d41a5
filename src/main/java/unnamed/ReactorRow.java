/*
 * Immutable row describing one reaction: who reacted, with which emoji, when, and whether it was
 * the current user. equals, hashCode and toString all cover the same seven fields, so two rows
 * with equal fields are interchangeable as map keys.
 */
package unnamed;

public final class ReactorRow {
    public final String nodeId;
    public final String displayName;
    public final String avatarHash;
    public final String emoji;
    public final long reactedAt;
    public final boolean isSelf;
    public final String discriminator;

    /**
     * Arguments are taken in field order: nodeId, displayName, avatarHash, emoji, reactedAt,
     * isSelf, discriminator.
     */
    public ReactorRow(String str, String str2, String str3, String str4, long j, boolean z, String str5) {
        this.nodeId = str;
        this.displayName = str2;
        this.avatarHash = str3;
        this.emoji = str4;
        this.reactedAt = j;
        this.isSelf = z;
        this.discriminator = str5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactorRow)) {
            return false;
        }
        ReactorRow reactorRow = (ReactorRow) other;
        // The timestamp and flag are compared by value, and the five strings through
        // Objects2.areEqual.
        return Objects2.areEqual(this.nodeId, reactorRow.nodeId) && Objects2.areEqual(this.displayName, reactorRow.displayName) && Objects2.areEqual(this.avatarHash, reactorRow.avatarHash) && Objects2.areEqual(this.emoji, reactorRow.emoji) && this.reactedAt == reactorRow.reactedAt && this.isSelf == reactorRow.isSelf && Objects2.areEqual(this.discriminator, reactorRow.discriminator);
    }

    @Override
    public final String toString() {
        String str = this.nodeId;
        String str2 = this.displayName;
        String str3 = this.avatarHash;
        String str4 = this.emoji;
        long j = this.reactedAt;
        boolean z = this.isSelf;
        String str5 = this.discriminator;
        // For example, a row for node n1 gives a string starting ReactorRow(nodeId=n1,
        // displayName= followed by the fields in declaration order.
        StringBuilder sbW = StringFormat.builderOf("ReactorRow(nodeId=", str, ", displayName=", str2, ", avatarHash=");
        StringFormat.appendAll(sbW, str3, ", emoji=", str4, ", reactedAt=");
        sbW.append(j);
        sbW.append(", isSelf=");
        sbW.append(z);
        sbW.append(", discriminator=");
        sbW.append(str5);
        sbW.append(")");
        return sbW.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. nodeId is dereferenced
        // directly, so it must be non-null here.
        int hash = ArgChecks.hashString(this.displayName, this.nodeId.hashCode() * 31, 31);
        String avatar = this.avatarHash;
        // A null avatarHash adds 0 before the next multiply by 31.
        int withAvatar = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        int withEmoji = ArgChecks.hashString(this.emoji, withAvatar, 31);
        // reactedAt and isSelf are folded in through the helpers with the same multiplier.
        int iD = HashCombiner.hashBoolean(CollectionHelper.hashLong(this.reactedAt, withEmoji, 31), 31, this.isSelf);
        String str = this.discriminator;
        // A null discriminator adds 0. Since every field that equals compares feeds the hash,
        // equal rows hash equally.
        return iD + (str == null ? 0 : str.hashCode());
    }
}
