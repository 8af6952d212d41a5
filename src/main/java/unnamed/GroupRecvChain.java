package unnamed;

/** A row of the group_recv_chains table: one sender's receiving chain in a group epoch. */
public final class GroupRecvChain {
    public final String groupId;
    public final String senderId;
    public final int epoch;
    public final long mintedAt;
    public final byte[] chainKey;
    public final int next;
    public final long lastUsedAt;

    public GroupRecvChain(int epoch, int next, long mintedAt, long lastUsedAt, String groupId, String senderId, byte[] chainKey) {
        this.groupId = groupId;
        this.senderId = senderId;
        this.epoch = epoch;
        this.mintedAt = mintedAt;
        this.chainKey = chainKey;
        this.next = next;
        this.lastUsedAt = lastUsedAt;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final long getMintedAt() {
        return this.mintedAt;
    }

    public final byte[] getChainKey() {
        return this.chainKey;
    }

    public final int getNext() {
        return this.next;
    }

    public final long getLastUsedAt() {
        return this.lastUsedAt;
    }
}
