/*
 * Value holder for one notification message: sender id and name, body, send time, conversation,
 * optional avatar bytes and optional key. equals, hashCode and toString all treat the avatar by
 * its byte contents, not by the array reference. Two messages with equal bytes in different arrays
 * therefore compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class NotifMessage {
    public final String senderId;
    public final String senderName;
    public final String body;
    public final long sentAt;
    public final String conversationId;
    public final byte[] avatarBytes;
    public final String key;

    public NotifMessage(String senderId, String senderName, String body, long sentAt, String conversationId, byte[] avatarBytes, String key) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.body = body;
        this.sentAt = sentAt;
        this.conversationId = conversationId;
        this.avatarBytes = avatarBytes;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifMessage)) {
            return false;
        }
        NotifMessage other = (NotifMessage) obj;
        // Arrays.equals compares the avatars element by element and treats two null arrays as
        // equal; sentAt is compared as a primitive.
        return je5.A(this.senderId, other.senderId) && je5.A(this.senderName, other.senderName) && je5.A(this.body, other.body) && this.sentAt == other.sentAt && je5.A(this.conversationId, other.conversationId) && Arrays.equals(this.avatarBytes, other.avatarBytes) && je5.A(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from
        // senderId.hashCode(). That direct call means a null senderId throws a
        // NullPointerException here.
        int hash = Outlines.hashWith(LongHashOutlines.hashLong(this.sentAt, Outlines.hashWith(Outlines.hashWith(this.senderId.hashCode() * 31, this.senderName, 31), this.body, 31), 31), this.conversationId, 31);
        byte[] bytes = this.avatarBytes;
        // A null avatar contributes 0 before the final multiply by 31, and a null key contributes
        // 0 at the end.
        int hashCode = (hash + (bytes != null ? Arrays.hashCode(bytes) : 0)) * 31;
        String keyValue = this.key;
        return hashCode + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the avatar as a bracketed list of byte values, or "null" when
        // there is none.
        String avatarText = Arrays.toString(this.avatarBytes);
        StringBuilder builder = BuilderOutlines.start("NotifMessage(senderId=", this.senderId, ", senderName=", this.senderName, ", body=");
        builder.append(this.body);
        builder.append(", sentAt=");
        builder.append(this.sentAt);
        Outlines.appendAll(builder, ", conversationId=", this.conversationId, ", avatarBytes=", avatarText);
        return builder.append(", key=").append(this.key).append(")").toString();
    }
}
