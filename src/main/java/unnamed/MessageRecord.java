/*
 * Immutable record of one message with 33 instance fields: sender, recipient and conversation,
 * body and timing, receipt, attachment, reply, voice and origin details, plus a static Companion.
 * The full constructor null-checks five required strings and stores every argument. A shorter
 * constructor fills most optional values with fixed defaults and uses bits of a mask to choose a
 * few more. equals, hashCode and toString each cover all 33 fields in declaration order, so a new
 * field must be added to all three and to both constructors, or equal records may hash
 * differently.
 */
package unnamed;

public final class MessageRecord {
    /**
     * Single shared companion object, created once when the class loads.
     */
    public static final MessageRecordCompanion Companion = new MessageRecordCompanion();
    /**
     * Required: the full constructor throws NullPointerException for a null id, and hashCode calls
     * id.hashCode() with no null guard.
     */
    public final String id;
    /**
     * Required; checked for null at construction, as conversationId, body and mentions also are.
     */
    public final String senderId;
    /**
     * Optional and unchecked; the mask-driven constructor leaves it null when bit 4 is set.
     */
    public final String recipientId;
    public final String conversationId;
    public final String body;
    /**
     * Primitive, so equals compares it with != and hashCode folds it in through
     * CollectionHelper.hashLong.
     */
    public final long sentAt;
    public final boolean received;
    /**
     * The short constructor stores 5 here, or 0 when mask bit 0x80 is set.
     */
    public final int receivedVia;
    /**
     * Boxed so that null can mean no value; the short constructor always passes null.
     */
    public final Long arrivedAt;
    /**
     * Required string; the short constructor fills it with the literal "[]".
     */
    public final String mentions;
    public final String attachmentHash;
    public final String attachmentMime;
    public final String attachmentKey;
    public final String replyToId;
    public final String replyToAuthorId;
    public final String replyToAuthor;
    public final String replyToSnippet;
    public final boolean replyToHasAttachment;
    /**
     * Boxed and nullable, like every Integer and Long field here; in hashCode a null adds 0.
     */
    public final Integer voiceDurationMs;
    public final String voicePeaks;
    public final String attachmentName;
    public final Long attachmentSize;
    /**
     * The short constructor always stores 0 here, and false in pendingKey.
     */
    public final int moderation;
    public final boolean pendingKey;
    /**
     * The short constructor passes its kind argument through unless mask bit 0x1000000 is set,
     * which forces 0.
     */
    public final int kind;
    /**
     * All origin fields are null, false or 0 when the record is built through the short
     * constructor.
     */
    public final Long originNode;
    public final String originName;
    public final String originChannel;
    public final Integer originHops;
    public final Integer originSnrDeci;
    public final boolean originViaMqtt;
    public final String originPeerId;
    /**
     * Last field; hashCode adds its value without a final multiply by 31.
     */
    public final int originSigned;

    /**
     * Stores every argument unchanged; only the five strings checked below must be non-null, and
     * every other reference parameter, recipientId included, may be null.
     */
    public MessageRecord(String id, String senderId, String recipientId, String conversationId, String body, long sentAt, boolean received, int receivedVia, Long arrivedAt, String mentions, String attachmentHash, String attachmentMime, String attachmentKey, String replyToId, String replyToAuthorId, String replyToAuthor, String replyToSnippet, boolean replyToHasAttachment, Integer voiceDurationMs, String voicePeaks, String attachmentName, Long attachmentSize, int moderation, boolean pendingKey, int kind, Long originNode, String originName, String originChannel, Integer originHops, Integer originSnrDeci, boolean originViaMqtt, String originPeerId, int originSigned) {
        // Calling getClass() on a null reference throws NullPointerException, so a null required
        // string fails here, before any field is assigned.
        id.getClass();
        senderId.getClass();
        conversationId.getClass();
        body.getClass();
        mentions.getClass();
        this.id = id;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.conversationId = conversationId;
        this.body = body;
        this.sentAt = sentAt;
        this.received = received;
        this.receivedVia = receivedVia;
        this.arrivedAt = arrivedAt;
        this.mentions = mentions;
        this.attachmentHash = attachmentHash;
        this.attachmentMime = attachmentMime;
        this.attachmentKey = attachmentKey;
        this.replyToId = replyToId;
        this.replyToAuthorId = replyToAuthorId;
        this.replyToAuthor = replyToAuthor;
        this.replyToSnippet = replyToSnippet;
        this.replyToHasAttachment = replyToHasAttachment;
        this.voiceDurationMs = voiceDurationMs;
        this.voicePeaks = voicePeaks;
        this.attachmentName = attachmentName;
        this.attachmentSize = attachmentSize;
        this.moderation = moderation;
        this.pendingKey = pendingKey;
        this.kind = kind;
        this.originNode = originNode;
        this.originName = originName;
        this.originChannel = originChannel;
        this.originHops = originHops;
        this.originSnrDeci = originSnrDeci;
        this.originViaMqtt = originViaMqtt;
        this.originPeerId = originPeerId;
        this.originSigned = originSigned;
    }

    // The bits of defaultsMask select which optional values fall back to their defaults
    public MessageRecord(String id, String senderId, String recipientId, String conversationId, String body, long sentAt, boolean received, int kind, int defaultsMask) {
        // Bit 4 leaves recipientId null; bit 0x80 gives receivedVia 0, and 5 is taken otherwise.
        this(id, senderId, (defaultsMask & 4) != 0 ? null : recipientId, conversationId, body, sentAt, received, (defaultsMask & 0x80) != 0 ? 0 : 5, null, "[]", null, null, null, null, null, null, null, false, null, null, null, null, 0, false, (defaultsMask & 0x1000000) != 0 ? 0 : kind, null, null, null, null, null, false, null, 0);
    }

    /**
     * Identity returns true first; anything that is not a MessageRecord returns false, and null is
     * included because instanceof is false for null. Fields are then compared in declaration order
     * and the first mismatch returns false. The nine primitive fields are compared with !=, and
     * all the others through Objects2.areEqual.
     */
    @Override
    public boolean equals(Object object) {
        Object object2;
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageRecord)) {
            return false;
        }
        // The parameter variable is reused for the cast record, which is why each later access
        // casts it again.
        object = (MessageRecord)object;
        object2 = this.id;
        Object object3 = ((MessageRecord)object).id;
        if (!Objects2.areEqual(object2, object3)) {
            return false;
        }
        if (!Objects2.areEqual(this.senderId, ((MessageRecord)object).senderId)) {
            return false;
        }
        if (!Objects2.areEqual(this.recipientId, ((MessageRecord)object).recipientId)) {
            return false;
        }
        if (!Objects2.areEqual(this.conversationId, ((MessageRecord)object).conversationId)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, ((MessageRecord)object).body)) {
            return false;
        }
        if (this.sentAt != ((MessageRecord)object).sentAt) {
            return false;
        }
        if (this.received != ((MessageRecord)object).received) {
            return false;
        }
        if (this.receivedVia != ((MessageRecord)object).receivedVia) {
            return false;
        }
        if (!Objects2.areEqual(this.arrivedAt, ((MessageRecord)object).arrivedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.mentions, ((MessageRecord)object).mentions)) {
            return false;
        }
        if (!Objects2.areEqual(this.attachmentHash, ((MessageRecord)object).attachmentHash)) {
            return false;
        }
        if (!Objects2.areEqual(this.attachmentMime, ((MessageRecord)object).attachmentMime)) {
            return false;
        }
        if (!Objects2.areEqual(this.attachmentKey, ((MessageRecord)object).attachmentKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.replyToId, ((MessageRecord)object).replyToId)) {
            return false;
        }
        if (!Objects2.areEqual(this.replyToAuthorId, ((MessageRecord)object).replyToAuthorId)) {
            return false;
        }
        if (!Objects2.areEqual(this.replyToAuthor, ((MessageRecord)object).replyToAuthor)) {
            return false;
        }
        if (!Objects2.areEqual(this.replyToSnippet, ((MessageRecord)object).replyToSnippet)) {
            return false;
        }
        if (this.replyToHasAttachment != ((MessageRecord)object).replyToHasAttachment) {
            return false;
        }
        if (!Objects2.areEqual(this.voiceDurationMs, ((MessageRecord)object).voiceDurationMs)) {
            return false;
        }
        if (!Objects2.areEqual(this.voicePeaks, ((MessageRecord)object).voicePeaks)) {
            return false;
        }
        if (!Objects2.areEqual(this.attachmentName, ((MessageRecord)object).attachmentName)) {
            return false;
        }
        if (!Objects2.areEqual(this.attachmentSize, ((MessageRecord)object).attachmentSize)) {
            return false;
        }
        if (this.moderation != ((MessageRecord)object).moderation) {
            return false;
        }
        if (this.pendingKey != ((MessageRecord)object).pendingKey) {
            return false;
        }
        if (this.kind != ((MessageRecord)object).kind) {
            return false;
        }
        if (!Objects2.areEqual(this.originNode, ((MessageRecord)object).originNode)) {
            return false;
        }
        if (!Objects2.areEqual(this.originName, ((MessageRecord)object).originName)) {
            return false;
        }
        if (!Objects2.areEqual(this.originChannel, ((MessageRecord)object).originChannel)) {
            return false;
        }
        if (!Objects2.areEqual(this.originHops, ((MessageRecord)object).originHops)) {
            return false;
        }
        if (!Objects2.areEqual(this.originSnrDeci, ((MessageRecord)object).originSnrDeci)) {
            return false;
        }
        if (this.originViaMqtt != ((MessageRecord)object).originViaMqtt) {
            return false;
        }
        if (!Objects2.areEqual(this.originPeerId, ((MessageRecord)object).originPeerId)) {
            return false;
        }
        // Reaching the end means all 33 fields matched.
        if (this.originSigned != ((MessageRecord)object).originSigned) return false;
        return true;
    }

    /**
     * Folds the fields into one int in the same order as equals, so equal records get equal
     * hashes. The inline steps add the field's hash, or 0 for null, to the running value and then
     * multiply by 31. The StringHash, CollectionHelper, HashCombiner and StringFormat helpers take
     * the running value and 31 and return the next value. int overflow wraps around silently.
     */
    @Override
    public int hashCode() {
        // id is required, so it is hashed without a null check; its hash times 31 is the starting
        // value.
        int n = this.id.hashCode() * 31;
        n = StringHash.hashString(this.senderId, n, 31);
        // Example: with n = 62 and a null recipientId this gives (62 + 0) * 31 = 1922.
        n = (n + (this.recipientId == null ? 0 : this.recipientId.hashCode())) * 31;
        n = StringHash.hashString(this.conversationId, n, 31);
        n = StringHash.hashString(this.body, n, 31);
        n = HashCombiner.hashBoolean(CollectionHelper.hashLong(this.sentAt, n, 31), 31, this.received);
        n = StringFormat.hashInt(this.receivedVia, n, 31);
        n = (n + (this.arrivedAt == null ? 0 : this.arrivedAt.hashCode())) * 31;
        n = StringHash.hashString(this.mentions, n, 31);
        n = (n + (this.attachmentHash == null ? 0 : this.attachmentHash.hashCode())) * 31;
        n = (n + (this.attachmentMime == null ? 0 : this.attachmentMime.hashCode())) * 31;
        n = (n + (this.attachmentKey == null ? 0 : this.attachmentKey.hashCode())) * 31;
        n = (n + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 31;
        n = (n + (this.replyToAuthorId == null ? 0 : this.replyToAuthorId.hashCode())) * 31;
        n = (n + (this.replyToAuthor == null ? 0 : this.replyToAuthor.hashCode())) * 31;
        n = HashCombiner.hashBoolean((n + (this.replyToSnippet == null ? 0 : this.replyToSnippet.hashCode())) * 31, 31, this.replyToHasAttachment);
        n = (n + (this.voiceDurationMs == null ? 0 : this.voiceDurationMs.hashCode())) * 31;
        n = (n + (this.voicePeaks == null ? 0 : this.voicePeaks.hashCode())) * 31;
        n = (n + (this.attachmentName == null ? 0 : this.attachmentName.hashCode())) * 31;
        n = (n + (this.attachmentSize == null ? 0 : this.attachmentSize.hashCode())) * 31;
        n = HashCombiner.hashBoolean(StringFormat.hashInt(this.moderation, n, 31), 31, this.pendingKey);
        n = StringFormat.hashInt(this.kind, n, 31);
        n = (n + (this.originNode == null ? 0 : this.originNode.hashCode())) * 31;
        n = (n + (this.originName == null ? 0 : this.originName.hashCode())) * 31;
        n = (n + (this.originChannel == null ? 0 : this.originChannel.hashCode())) * 31;
        n = (n + (this.originHops == null ? 0 : this.originHops.hashCode())) * 31;
        n = HashCombiner.hashBoolean((n + (this.originSnrDeci == null ? 0 : this.originSnrDeci.hashCode())) * 31, 31, this.originViaMqtt);
        n = (n + (this.originPeerId == null ? 0 : this.originPeerId.hashCode())) * 31;
        // Integer.hashCode returns the int itself, so originSigned = 1 with n = 1000 returns 1001.
        return Integer.hashCode(this.originSigned) + n;
    }

    /**
     * Builds text that starts with "MessageEntity(", lists each field as name=value in declaration
     * order, and closes with ")". Values appended directly print a null reference as "null".
     */
    public String toString() {
        StringBuilder sb = StringFormat.startBuilder("MessageEntity(id=", this.id, ", senderId=", this.senderId, ", recipientId=");
        StringFormat.appendAll(sb, this.recipientId, ", conversationId=", this.conversationId, ", body=");
        sb.append(this.body);
        sb.append(", sentAt=");
        sb.append(this.sentAt);
        sb.append(", received=");
        sb.append(this.received);
        sb.append(", receivedVia=");
        sb.append(this.receivedVia);
        sb.append(", arrivedAt=");
        sb.append(this.arrivedAt);
        sb.append(", mentions=");
        sb.append(this.mentions);
        StringFormat.appendAll(sb, ", attachmentHash=", this.attachmentHash, ", attachmentMime=", this.attachmentMime);
        StringFormat.appendAll(sb, ", attachmentKey=", this.attachmentKey, ", replyToId=", this.replyToId);
        StringFormat.appendAll(sb, ", replyToAuthorId=", this.replyToAuthorId, ", replyToAuthor=", this.replyToAuthor);
        sb.append(", replyToSnippet=");
        sb.append(this.replyToSnippet);
        sb.append(", replyToHasAttachment=");
        sb.append(this.replyToHasAttachment);
        sb.append(", voiceDurationMs=");
        sb.append(this.voiceDurationMs);
        sb.append(", voicePeaks=");
        sb.append(this.voicePeaks);
        // The object variable holds labels and boxed primitives in turn; append(Object) writes the
        // boxed value's string form, so the output matches appending the primitive itself.
        Object object = ", attachmentName=";
        sb.append((String)object);
        sb.append(this.attachmentName);
        object = ", attachmentSize=";
        sb.append((String)object);
        sb.append(this.attachmentSize);
        sb.append(", moderation=");
        object = this.moderation;
        sb.append(object);
        sb.append(", pendingKey=");
        object = this.pendingKey;
        sb.append(object);
        sb.append(", kind=");
        object = this.kind;
        sb.append(object);
        sb.append(", originNode=");
        object = this.originNode;
        sb.append(object);
        object = ", originName=";
        sb.append((String)object);
        sb.append(this.originName);
        object = ", originChannel=";
        sb.append((String)object);
        sb.append(this.originChannel);
        sb.append(", originHops=");
        object = this.originHops;
        sb.append(object);
        sb.append(", originSnrDeci=");
        object = this.originSnrDeci;
        sb.append(object);
        sb.append(", originViaMqtt=");
        object = this.originViaMqtt;
        sb.append(object);
        sb.append(", originPeerId=");
        object = this.originPeerId;
        sb.append((String)object);
        sb.append(", originSigned=");
        object = this.originSigned;
        sb.append(object);
        sb.append(")");
        object = sb.toString();
        return (String)object;
    }
}
