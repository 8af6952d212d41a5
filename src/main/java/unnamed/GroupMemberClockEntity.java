/*
 * Value record for one group member with two long timestamps, leftAt and rejoinedAt. Both ids are
 * required to be non-null, and equality, hashing and text cover all four fields.
 */
package unnamed;

public final class GroupMemberClockEntity {
    // leftAt and rejoinedAt default to 0.
    public GroupMemberClockEntity(String groupId, String memberId) {
        this(0L, 0L, groupId, memberId);
    }

    public GroupMemberClockEntity(
            long leftAt,
            long rejoinedAt,
            String groupId,
            String memberId) {
        // A null group or member id fails fast with NullPointerException.
        groupId.getClass();
        memberId.getClass();
        this.groupId = groupId;
        this.memberId = memberId;
        this.leftAt = leftAt;
        this.rejoinedAt = rejoinedAt;
    }

    public final String groupId;

    public final String memberId;

    public final long leftAt;

    public final long rejoinedAt;

    // Copies the entity; mask bits 4 and 8 keep the entity's own leftAt and rejoinedAt.
    public static GroupMemberClockEntity copy(GroupMemberClockEntity self, long leftAt, long rejoinedAt, int mask) {
        String groupId = self.groupId;
        String memberId = self.memberId;
        // Example: mask 4 with leftAt 50 and rejoinedAt 70 keeps the entity's own leftAt and takes
        // 70 for rejoinedAt. Mask 12 ignores both arguments and yields an equal copy, and mask 0
        // takes both arguments. The ids always come from self.
        long newLeftAt = (mask & 4) != 0 ? self.leftAt : leftAt;
        long newRejoinedAt = (mask & 8) != 0 ? self.rejoinedAt : rejoinedAt;
        return new GroupMemberClockEntity(newLeftAt, newRejoinedAt, groupId, memberId);
    }

    /**
     * The componentN accessors follow the order groupId, memberId, leftAt, rejoinedAt, which
     * differs from the four-argument constructor's parameter order.
     */
    public final String component1() {
        return groupId;
    }

    public final String component2() {
        return memberId;
    }

    public final long component3() {
        return leftAt;
    }

    public final long component4() {
        return rejoinedAt;
    }

    @Override
    public final String toString() {
        return RecordSupport.finishWithLong(
                TextBuilders.start("GroupMemberClockEntity(groupId=", groupId, ", memberId=", memberId, ", leftAt=")
                        .append(leftAt),
                ", rejoinedAt=", rejoinedAt, ")");
    }

    @Override
    public final int hashCode() {
        // Folds groupId, memberId and leftAt, multiplying by 31 at each step, and adds
        // rejoinedAt's hash last.
        int h = ModelSupport.addHash(groupId.hashCode() * 31, memberId, 31);
        h = RecordSupport.addLongHash(leftAt, h, 31);
        return Long.hashCode(rejoinedAt) + h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupMemberClockEntity)) return false;
        GroupMemberClockEntity o = (GroupMemberClockEntity) other;
        return Utils.equalTyped(groupId, o.groupId)
                && Utils.equalTyped(memberId, o.memberId)
                && leftAt == o.leftAt
                && rejoinedAt == o.rejoinedAt;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final long getLeftAt() {
        return leftAt;
    }

    public final long getRejoinedAt() {
        return rejoinedAt;
    }
}
