/*
 * Immutable value holding a mention entry's node id, display name and alias, plus an avatar hash
 * and a discriminator that may be null. It provides field-by-field equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class MentionCandidate {
    public final String nodeId;
    public final String displayName;
    public final String avatarHash;
    public final String alias;
    public final String discriminator;

    public MentionCandidate(String str, String str2, String str3, String str4, String str5) {
        // getClass() throws NullPointerException for a null node id; the other four arguments are
        // stored unchecked.
        str.getClass();
        this.nodeId = str;
        this.displayName = str2;
        this.avatarHash = str3;
        this.alias = str4;
        this.discriminator = str5;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MentionCandidate) {
                MentionCandidate mentionCandidate = (MentionCandidate) obj;
                // displayName and alias are compared through their own equals, so equals expects
                // both to be non-null; the other three fields go through Objects2.equal.
                if (Objects2.equal(this.nodeId, mentionCandidate.nodeId) && this.displayName.equals(mentionCandidate.displayName) && Objects2.equal(this.avatarHash, mentionCandidate.avatarHash) && this.alias.equals(mentionCandidate.alias) && Objects2.equal(this.discriminator, mentionCandidate.discriminator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order; a null avatarHash or
        // discriminator contributes 0 instead of throwing.
        int hashCode = this.nodeId.hashCode() * 31;
        String str = this.displayName;
        hashCode = ArgChecks.combine(str, hashCode, 31);
        String str2 = this.avatarHash;
        hashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        hashCode = ArgChecks.combine(this.alias, hashCode, 31);
        String str3 = this.discriminator;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form MentionCandidate(nodeId=..., displayName=..., avatarHash=...,
        // alias=..., discriminator=...) through the StringFormat and ArgChecks helpers.
        StringBuilder start = StringFormat.start("MentionCandidate(nodeId=", this.nodeId, ", displayName=", this.displayName, ", avatarHash=");
        StringFormat.appendFields(start, this.avatarHash, ", alias=", this.alias, ", discriminator=");
        return ArgChecks.appendLast(start, this.discriminator, ")");
    }
}
