package unnamed;

/** One row of the groups table as the group queries read it back (schema 34, with photoShownHash). */
public final class GroupRecord {
    public final String groupId;
    public final String name;
    public final String members;
    public final String createdBy;
    public final long createdAt;
    public final long nameUpdatedAt;
    public final boolean left;
    public final String departed;
    public final String photoHash;
    public final long photoUpdatedAt;
    public final String photoShownHash;

    public GroupRecord(String groupId, String name, String members, String createdBy, long createdAt, long nameUpdatedAt, boolean left, String departed, String photoHash, long photoUpdatedAt, String photoShownHash) {
        this.groupId = groupId;
        this.name = name;
        this.members = members;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.nameUpdatedAt = nameUpdatedAt;
        this.left = left;
        this.departed = departed;
        this.photoHash = photoHash;
        this.photoUpdatedAt = photoUpdatedAt;
        this.photoShownHash = photoShownHash;
    }
}
