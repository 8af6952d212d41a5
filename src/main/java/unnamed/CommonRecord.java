package unnamed;

/** A row of the commons table: a joined commons space and its spool. */
public final class CommonRecord {
    public final String conversationId;
    public final String spoolUrl;
    public final byte[] secret;
    public final String name;
    public final long joinedAt;

    public CommonRecord(String conversationId, String spoolUrl, byte[] secret, String name, long joinedAt) {
        this.conversationId = conversationId;
        this.spoolUrl = spoolUrl;
        this.secret = secret;
        this.name = name;
        this.joinedAt = joinedAt;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getSpoolUrl() {
        return this.spoolUrl;
    }

    public final byte[] getSecret() {
        return this.secret;
    }

    public final String getName() {
        return this.name;
    }

    public final long getJoinedAt() {
        return this.joinedAt;
    }
}
