/*
 * Value object for a post the user sent: an id, its conversation id and a send time. Null ids are
 * rejected at construction. equals compares all three fields.
 */
package unnamed;

public final class OwnPost {

    public final String id;

    public final String conversationId;

    public final long sentAt;

    public OwnPost(String id, String conversationId, long sentAt) {
        id.getClass();
        conversationId.getClass();
        this.id = id;
        this.conversationId = conversationId;
        this.sentAt = sentAt;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getId() {
        return this.id;
    }

    public final long getSentAt() {
        return this.sentAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnPost)) {
            return false;
        }
        OwnPost other = (OwnPost) obj;
        if (!Equality.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Equality.areEqual(this.conversationId, other.conversationId)) {
            return false;
        }
        if (this.sentAt != other.sentAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31, Utils.hashString folds in conversationId with factor 31,
        // and the hash of sentAt is added last.
        int idHash = this.id.hashCode() * 31;
        int convHash = Utils.hashString(idHash, this.conversationId, 31);
        return Long.hashCode(this.sentAt) + convHash;
    }

    @Override
    public final String toString() {
        // The text reads OwnPost(id=…, conversationId=…, sentAt=…), with the time as a plain long.
        StringBuilder b = Strings.builderOf("OwnPost(id=", this.id, ", conversationId=", this.conversationId, ", sentAt=");
        return Utils.finishWithLong(this.sentAt, ")", b);
    }
}
