/*
 * Immutable value holding ids, a type, an origin code, signed bytes with their signature bytes,
 * three timestamps and an optional attachment hash. The byte arrays are stored as passed, not
 * copied. Identity rests on id alone.
 */
package unnamed;

import java.util.Arrays;

public final class ForwardEntity {
    public final String id;

    public final String recipientId;

    public final String groupId;

    public final String senderId;

    public final String type;

    public final int origin;

    public final byte[] signedBytes;

    public final byte[] signatureBytes;

    public final long sentAt;

    public final long receivedAt;

    public final long expiresAt;

    public final String attachmentHash;

    public ForwardEntity(String id, String recipientId, String groupId, String senderId, String type, int origin, byte[] signedBytes, byte[] signatureBytes, long sentAt, long receivedAt, long expiresAt, String attachmentHash) {
        // getClass() acts as a null check. id, senderId, type, signedBytes and signatureBytes must
        // be non-null, while recipientId, groupId and attachmentHash may be null.
        id.getClass();
        senderId.getClass();
        type.getClass();
        signedBytes.getClass();
        signatureBytes.getClass();
        this.id = id;
        this.recipientId = recipientId;
        this.groupId = groupId;
        this.senderId = senderId;
        this.type = type;
        this.origin = origin;
        this.signedBytes = signedBytes;
        this.signatureBytes = signatureBytes;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
        this.expiresAt = expiresAt;
        this.attachmentHash = attachmentHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two entities with the same id are equal even if every other field differs, which
            // matches hashCode using id only.
            return (obj instanceof ForwardEntity) && Objects2.areEqual(this.id, ((ForwardEntity) obj).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the array contents, such as "[1, 2]", rather than the array
        // reference.
        String arrays = Arrays.toString(this.signedBytes);
        String arrays2 = Arrays.toString(this.signatureBytes);
        StringBuilder sb = BuilderFinisher.startBuilder("ForwardEntity(id=", this.id, ", recipientId=", this.recipientId, ", groupId=");
        BuilderFinisher.appendFields(sb, this.groupId, ", senderId=", this.senderId, ", type=");
        sb.append(this.type);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", signed=");
        BuilderFinisher.appendFields(sb, arrays, ", sig=", arrays2, ", sentAt=");
        sb.append(this.sentAt);
        Strings.appendLong(sb, ", receivedAt=", this.receivedAt, ", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", attachmentHash=");
        sb.append(this.attachmentHash);
        sb.append(")");
        return sb.toString();
    }
}
