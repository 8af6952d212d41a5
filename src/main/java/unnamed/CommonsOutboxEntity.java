package unnamed;

/** A row of the commons_outbox table: a signed frame waiting to be posted. */
public final class CommonsOutboxEntity {
    public final String frameId;
    public final String conversationId;
    public final byte[] sig;
    public final byte[] signed;
    public final long sentAt;

    public CommonsOutboxEntity(String frameId, String conversationId, byte[] sig, byte[] signed, long sentAt) {
        this.frameId = frameId;
        this.conversationId = conversationId;
        this.sig = sig;
        this.signed = signed;
        this.sentAt = sentAt;
    }

    public final String getFrameId() {
        return this.frameId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final byte[] getSig() {
        return this.sig;
    }

    public final byte[] getSigned() {
        return this.signed;
    }

    public final long getSentAt() {
        return this.sentAt;
    }
}
