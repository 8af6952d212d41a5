package unnamed;

/** A row of the forward_store table: an envelope held for another peer or group. */
public final class EnvelopeEntity {
    public final String id;
    public final String recipientId;
    public final String groupId;
    public final String senderId;
    public final String type;
    public final int origin;
    public final byte[] signed;
    public final byte[] sig;
    public final long sentAt;
    public final long receivedAt;
    public final long expiresAt;
    public final String attachmentHash;

    public EnvelopeEntity(String id, String recipientId, String groupId, String senderId, String type, int origin, byte[] signed, byte[] sig, long sentAt, long receivedAt, long expiresAt, String attachmentHash) {
        this.id = id;
        this.recipientId = recipientId;
        this.groupId = groupId;
        this.senderId = senderId;
        this.type = type;
        this.origin = origin;
        this.signed = signed;
        this.sig = sig;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
        this.expiresAt = expiresAt;
        this.attachmentHash = attachmentHash;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getType() {
        return this.type;
    }

    public final int getOrigin() {
        return this.origin;
    }

    public final byte[] getSigned() {
        return this.signed;
    }

    public final byte[] getSig() {
        return this.sig;
    }

    public final long getSentAt() {
        return this.sentAt;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getAttachmentHash() {
        return this.attachmentHash;
    }
}
