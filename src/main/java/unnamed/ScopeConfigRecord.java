package unnamed;

/** A row of the scope_configs table: a spool scope configuration from an issuer. */
public final class ScopeConfigRecord {
    public final String conversationId;
    public final String issuer;
    public final String groupId;
    public final String spools;
    public final int maxFrames;
    public final long ttlMs;
    public final int maxBlob;
    public final int version;
    public final long receivedAt;

    public ScopeConfigRecord(String conversationId, String issuer, String groupId, String spools, int maxFrames, long ttlMs, int maxBlob, int version, long receivedAt) {
        this.conversationId = conversationId;
        this.issuer = issuer;
        this.groupId = groupId;
        this.spools = spools;
        this.maxFrames = maxFrames;
        this.ttlMs = ttlMs;
        this.maxBlob = maxBlob;
        this.version = version;
        this.receivedAt = receivedAt;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getSpools() {
        return this.spools;
    }

    public final int getMaxFrames() {
        return this.maxFrames;
    }

    public final long getTtlMs() {
        return this.ttlMs;
    }

    public final int getMaxBlob() {
        return this.maxBlob;
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }
}
