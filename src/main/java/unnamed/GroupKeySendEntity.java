/*
 * Holds an immutable record of one key send to one group member: the group and member, the epoch
 * and time the key was sent, and the epoch and time it was acknowledged. copyWithAck produces the
 * acknowledged state as a new object, so callers replace the instance instead of editing it.
 * Equality, hashing and the text form all cover the same six fields.
 */
package unnamed;

public final class GroupKeySendEntity {
    
    public final String groupId;
    
    public final String memberId;
    
    public final int sentEpoch;
    
    public final long sentAt;
    
    public final int ackedEpoch;
    
    public final long ackedAt;
    
    public GroupKeySendEntity(final String groupId, final String memberId,
            final int sentEpoch, final long sentAt, final int ackedEpoch, final long ackedAt) {
        
        this.groupId = groupId;
        this.memberId = memberId;
        this.sentEpoch = sentEpoch;
        this.sentAt = sentAt;
        this.ackedEpoch = ackedEpoch;
        this.ackedAt = ackedAt;
    }
    
    /**
     * Keeps groupId, memberId, sentEpoch and sentAt from it and takes the acknowledgement pair
     * from the arguments; for example, copying with (4, t) gives a new record whose ack fields are
     * 4 and t, while it keeps its old values.
     */
    public static GroupKeySendEntity copyWithAck(final GroupKeySendEntity it,
            final int ackedEpoch, final long ackedAt) {
        
        return new GroupKeySendEntity(it.getGroupId(), it.getMemberId(), it.getSentEpoch(), it.getSentAt(),
                ackedEpoch, ackedAt);
    }
    
    public final long getAckedAt() {
        
        return ackedAt;
    }
    
    public final int getAckedEpoch() {
        
        return ackedEpoch;
    }
    
    public final String getGroupId() {
        
        return groupId;
    }
    
    public final String getMemberId() {
        
        return memberId;
    }
    
    @Override
    public final boolean equals(final Object other) {
        
        if (this == other) {
            return true;
        }
        
        // instanceof is false for null, so this one check rejects both null and other types, and
        // it binds entity for the field checks below.
        if (!(other instanceof GroupKeySendEntity entity)) {
            return false;
        }
        
        if (!Objects2.areEqual(groupId, entity.groupId)) {
            return false;
        }
        
        if (!Objects2.areEqual(memberId, entity.memberId)) {
            return false;
        }
        
        if (sentEpoch != entity.sentEpoch) {
            return false;
        }
        
        if (sentAt != entity.sentAt) {
            return false;
        }
        
        if (ackedEpoch != entity.ackedEpoch) {
            return false;
        }
        
        return ackedAt == entity.ackedAt;
    }
    
    public final long getSentAt() {
        
        return sentAt;
    }
    
    public final int getSentEpoch() {
        
        return sentEpoch;
    }
    
    @Override
    public final int hashCode() {
        
        // Fields are folded into a running hash with multiplier 31 in the order groupId, memberId,
        // sentEpoch, sentAt, ackedEpoch; ackedAt's Long.hashCode is added last with no further
        // multiply.
        final int groupHash = groupId.hashCode() * 31;
        final int memberHash = StringHashing.combine(memberId, groupHash, 31);
        final int sentEpochHash = DataClassHelpers.combineInt(sentEpoch, memberHash, 31);
        final int sentAtHash = LongHashing.combine(sentAt, sentEpochHash, 31);
        final int ackedEpochHash = DataClassHelpers.combineInt(ackedEpoch, sentAtHash, 31);
        
        return Long.hashCode(ackedAt) + ackedEpochHash;
    }
    
    @Override
    public final String toString() {
        
        // The builder is seeded with the groupId and memberId labels and values, the other fields
        // are appended after them, and finish adds ackedAt and the closing parenthesis.
        final StringBuilder builder = DataClassHelpers.startBuilder("GroupKeySendEntity(groupId=", groupId,
                ", memberId=", memberId, ", sentEpoch=").append(sentEpoch)
                .append(", sentAt=").append(sentAt).append(", ackedEpoch=").append(ackedEpoch).append(", ackedAt=");
        
        return DataClassHelpers.finish(ackedAt, ")", builder);
    }
}
