/*
 * Immutable value holding eight profile fields: five required strings, an optional avatarHash, and
 * two flags. equals compares every field. hashCode folds them in declaration order with a factor
 * of 31, and toString prints each field by name.
 */
package unnamed;

public final class ProfileFormState {

    public final String name;

    public final String status;
    public final String nodeId;
    public final String alias;

    public final String aliasMore;
    /**
     * The only string field the constructor does not null-check, so it may be null.
     */
    public final String avatarHash;
    public final boolean openToChat;

    public final boolean isDirty;

    public ProfileFormState(String name, String status, String nodeId, String alias, String aliasMore, String avatarHash, boolean isOpenToChat, boolean isDirty) {
        // getClass() throws NullPointerException on null, so these five strings are guaranteed
        // non-null once construction succeeds.
        name.getClass();
        status.getClass();
        nodeId.getClass();
        alias.getClass();
        aliasMore.getClass();
        this.name = name;
        this.status = status;
        this.nodeId = nodeId;
        this.alias = alias;
        this.aliasMore = aliasMore;
        this.avatarHash = avatarHash;
        this.openToChat = isOpenToChat;
        this.isDirty = isDirty;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileFormState)) {
            return false;
        }
        ProfileFormState profileFormState = (ProfileFormState) other;
        // All eight fields must match, and the two booleans are compared directly with !=.
        if (!Objects2.areEqual(this.name, profileFormState.name) || !Objects2.areEqual(this.status, profileFormState.status) || !Objects2.areEqual(this.nodeId, profileFormState.nodeId) || !Objects2.areEqual(this.alias, profileFormState.alias) || !Objects2.areEqual(this.aliasMore, profileFormState.aliasMore) || !Objects2.areEqual(this.avatarHash, profileFormState.avatarHash) || this.openToChat != profileFormState.openToChat || this.isDirty != profileFormState.isDirty) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from name's hash times 31, since Integer.hashCode returns its int argument
        // unchanged. It then folds in status, nodeId, alias and aliasMore in that order.
        int hash = ArgChecks.mixHash(this.aliasMore, ArgChecks.mixHash(this.alias, ArgChecks.mixHash(this.nodeId, ArgChecks.mixHash(this.status, Integer.hashCode(this.name.hashCode()) * 31, 31), 31), 31), 31);
        String str = this.avatarHash;
        // A null avatarHash contributes 0 instead of throwing. The two flags are mixed in last,
        // and Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isDirty) + HashCombiner.mixBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.openToChat);
    }

    public final String toString() {
        StringBuilder builder = StringFormat.startBuilder("ProfileFormState(name=", this.name, ", status=", this.status, ", nodeId=");
        StringFormat.appendPair(builder, this.nodeId, ", alias=", this.alias, ", aliasMore=");
        StringFormat.appendPair(builder, this.aliasMore, ", avatarHash=", this.avatarHash, ", openToChat=");
        builder.append(this.openToChat);
        builder.append(", isDirty=");
        builder.append(this.isDirty);
        builder.append(")");
        return builder.toString();
    }
}
