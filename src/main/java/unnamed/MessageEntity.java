/*
 * Represents one stored message as an immutable value with field-by-field equals, hashCode and
 * toString, and a getter for each instance field. The primary constructor throws
 * NullPointerException for a null message id, sender id, conversation id, body or mentions, and
 * accepts null in every other reference field. A second constructor takes two bit masks that swap
 * chosen arguments for defaults, and it fixes the reply, translation, video, transcript and
 * several flag fields to null, zero or false. The static copy builds a new instance from a source,
 * replacing only reply, pending-key, reply-check, video size, duration and poster, and sealed
 * fields.
 */
package unnamed;

public final class MessageEntity {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final MessageEntityCompanion Companion = new MessageEntityCompanion();
    /**
     * Required: the constructor rejects null. Exposed through getId and labeled id in toString
     * rather than under its field name.
     */
    public final String messageId;
    public final String senderId;
    /**
     * May be null; the mask constructor forces null when bit 0x4 of the first mask is set.
     */
    public final String recipientId;
    public final String conversationId;
    /**
     * Required like messageId, and it has no mask bit, so the mask constructor always passes the
     * given body through.
     */
    public final String body;
    /**
     * sentAt and received are primitives with no mask bit, so the mask constructor always keeps
     * the given values.
     */
    public final long sentAt;
    public final boolean received;
    /**
     * Defaults to 0 under bit 0x80 of the first mask.
     */
    public final int receivedVia;
    /**
     * Boxed so it can be null; defaults to null under bit 0x100 of the first mask.
     */
    public final Long arrivedAt;
    /**
     * Required non-null string; under bit 0x200 the mask constructor substitutes the literal []
     * for the argument.
     */
    public final String mentions;
    /**
     * attachmentHash, attachmentMime and attachmentKey default to null under bits 0x400, 0x800 and
     * 0x1000 of the first mask.
     */
    public final String attachmentHash;
    public final String attachmentMime;
    public final String attachmentKey;
    /**
     * The reply fields from here through replyToHasAttachment are always null or false after the
     * mask constructor; only the primary constructor or copy can set them.
     */
    public final String replyToId;
    public final String replyToAuthorId;
    public final String replyToAuthor;
    public final String replyToSnippet;
    public final boolean replyToHasAttachment;
    /**
     * Boxed so it can stay null when unknown; its getter returns it without unboxing.
     */
    public final Integer voiceDurationMs;
    public final String voicePeaks;
    public final String attachmentName;
    public final Long attachmentSize;
    /**
     * moderation, kind, originSigned and replyCheck are plain ints that the mask constructor
     * resets to 0 when their bits are set.
     */
    public final int moderation;
    /**
     * Always false from the mask constructor; copy can replace it or keep the source's value under
     * bit 0x800000.
     */
    public final boolean pendingKey;
    public final int kind;
    /**
     * The origin fields from here through originPeerId each default under one bit of the first
     * mask, from 0x2000000 up to 0x80000000.
     */
    public final Long originNode;
    public final String originName;
    public final String originChannel;
    public final Integer originHops;
    public final Integer originSnrDeci;
    /**
     * Defaults to false under bit 0x40000000 of the first mask.
     */
    public final boolean originViaMqtt;
    /**
     * Its default bit is 0x80000000, the sign bit of the int mask; the test is still nonzero when
     * that bit is set.
     */
    public final String originPeerId;
    /**
     * First field governed by the second mask: bit 0x1 of defaultsMask2 resets it to 0.
     */
    public final int originSigned;
    public final boolean attachmentAnimated;
    public final String attachmentPlainHash;
    public final String attachmentSourceHash;
    /**
     * Set to 0 by the mask constructor; copy replaces it unless bit 0x10 of the second mask keeps
     * the source's value.
     */
    public final int replyCheck;
    public final boolean replyToFlagged;
    public final boolean attachmentFetchApproved;
    /**
     * The video fields through videoPoster change only through the primary constructor or copy;
     * videoPosterFlagged is never replaced by copy.
     */
    public final Long videoDurationMs;
    public final Integer videoWidth;
    public final Integer videoHeight;
    public final String videoPoster;
    public final boolean videoPosterFlagged;
    /**
     * voiceTranscript and the translation fields below are always null or false from the mask
     * constructor and are carried over unchanged by copy, so only the primary constructor sets
     * them.
     */
    public final String voiceTranscript;
    /**
     * Defaults to null under bit 0x2000 of the second mask.
     */
    public final String styles;
    public final String translation;
    public final String translationFrom;
    public final String translationTo;
    public final boolean translationFlagged;
    public final boolean translationGuessed;
    /**
     * bodyLang, authorReads and draftTranslatedFrom default to null under bits 0x80000, 0x100000
     * and 0x200000 of the second mask.
     */
    public final String bodyLang;
    public final String authorReads;
    public final String draftTranslatedFrom;
    /**
     * False from the mask constructor; copy replaces it unless bit 0x400000 of the second mask is
     * set.
     */
    public final boolean sealedConfirmed;

    public MessageEntity(String messageId, String senderId, String recipientId, String conversationId, String body, long sentAt, boolean received, int receivedVia, Long arrivedAt, String mentions, String attachmentHash, String attachmentMime, String attachmentKey, String replyToId, String replyToAuthorId, String replyToAuthor, String replyToSnippet, boolean replyToHasAttachment, Integer voiceDurationMs, String voicePeaks, String attachmentName, Long attachmentSize, int moderation, boolean pendingKey, int kind, Long originNode, String originName, String originChannel, Integer originHops, Integer originSnrDeci, boolean originViaMqtt, String originPeerId, int originSigned, boolean attachmentAnimated, String attachmentPlainHash, String attachmentSourceHash, int replyCheck, boolean replyToFlagged, boolean attachmentFetchApproved, Long videoDurationMs, Integer videoWidth, Integer videoHeight, String videoPoster, boolean videoPosterFlagged, String voiceTranscript, String styles, String translation, String translationFrom, String translationTo, boolean translationFlagged, boolean translationGuessed, String bodyLang, String authorReads, String draftTranslatedFrom, boolean sealedConfirmed) {
        // getClass throws NullPointerException on a null receiver, so these five calls reject null
        // before any field is assigned; no other argument is checked.
        messageId.getClass();
        senderId.getClass();
        conversationId.getClass();
        body.getClass();
        mentions.getClass();
        this.messageId = messageId;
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
        this.attachmentAnimated = attachmentAnimated;
        this.attachmentPlainHash = attachmentPlainHash;
        this.attachmentSourceHash = attachmentSourceHash;
        this.replyCheck = replyCheck;
        this.replyToFlagged = replyToFlagged;
        this.attachmentFetchApproved = attachmentFetchApproved;
        this.videoDurationMs = videoDurationMs;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoPoster = videoPoster;
        this.videoPosterFlagged = videoPosterFlagged;
        this.voiceTranscript = voiceTranscript;
        this.styles = styles;
        this.translation = translation;
        this.translationFrom = translationFrom;
        this.translationTo = translationTo;
        this.translationFlagged = translationFlagged;
        this.translationGuessed = translationGuessed;
        this.bodyLang = bodyLang;
        this.authorReads = authorReads;
        this.draftTranslatedFrom = draftTranslatedFrom;
        this.sealedConfirmed = sealedConfirmed;
    }

    // Set bits in the two masks replace the matching arguments with their default values.
    public MessageEntity(String messageId, String senderId, String recipientId, String conversationId, String body, long sentAt, boolean received, int receivedVia, Long arrivedAt, String mentions, String attachmentHash, String attachmentMime, String attachmentKey, Integer voiceDurationMs, String voicePeaks, String attachmentName, Long attachmentSize, int moderation, int kind, Long originNode, String originName, String originChannel, Integer originHops, Integer originSnrDeci, boolean originViaMqtt, String originPeerId, int originSigned, boolean attachmentAnimated, String attachmentPlainHash, String attachmentSourceHash, boolean attachmentFetchApproved, String styles, String bodyLang, String authorReads, String draftTranslatedFrom, int defaultsMask, int defaultsMask2) {
        // Bit n of defaultsMask governs the field at position n of the primary constructor's
        // order, and bit n of defaultsMask2 the field at position 32 + n. Example: defaultsMask
        // 0x204 sets bits 2 and 9, giving recipientId null and mentions [], while the other
        // arguments pass through. Message id, sender id, conversation id, body, sentAt and
        // received have no bit tested, so a null required argument still fails in the primary
        // constructor, and a null mentions fails unless bit 0x200 is set.
        this(messageId, senderId, (defaultsMask & 0x4) != 0 ? null : recipientId, conversationId, body, sentAt, received,
                (defaultsMask & 0x80) != 0 ? 0 : receivedVia, (defaultsMask & 0x100) != 0 ? null : arrivedAt,
                (defaultsMask & 0x200) != 0 ? "[]" : mentions, (defaultsMask & 0x400) != 0 ? null : attachmentHash,
                (defaultsMask & 0x800) != 0 ? null : attachmentMime, (defaultsMask & 0x1000) != 0 ? null : attachmentKey,
                null, null, null, null, false, (defaultsMask & 0x40000) != 0 ? null : voiceDurationMs,
                (defaultsMask & 0x80000) != 0 ? null : voicePeaks, (defaultsMask & 0x100000) != 0 ? null : attachmentName,
                (defaultsMask & 0x200000) != 0 ? null : attachmentSize, (defaultsMask & 0x400000) != 0 ? 0 : moderation,
                false, (defaultsMask & 0x1000000) != 0 ? 0 : kind, (defaultsMask & 0x2000000) != 0 ? null : originNode,
                (defaultsMask & 0x4000000) != 0 ? null : originName, (defaultsMask & 0x8000000) != 0 ? null : originChannel,
                (defaultsMask & 0x10000000) != 0 ? null : originHops, (defaultsMask & 0x20000000) != 0 ? null : originSnrDeci,
                (defaultsMask & 0x40000000) != 0 ? false : originViaMqtt, (defaultsMask & 0x80000000) != 0 ? null : originPeerId,
                (defaultsMask2 & 0x1) != 0 ? 0 : originSigned, (defaultsMask2 & 0x2) != 0 ? false : attachmentAnimated,
                (defaultsMask2 & 0x4) != 0 ? null : attachmentPlainHash, (defaultsMask2 & 0x8) != 0 ? null : attachmentSourceHash,
                0, false, (defaultsMask2 & 0x40) != 0 ? false : attachmentFetchApproved, null, null, null, null, false, null,
                (defaultsMask2 & 0x2000) != 0 ? null : styles, null, null, null, false, false,
                (defaultsMask2 & 0x80000) != 0 ? null : bodyLang, (defaultsMask2 & 0x100000) != 0 ? null : authorReads,
                (defaultsMask2 & 0x200000) != 0 ? null : draftTranslatedFrom, false);
    }

    // Set bits in the two masks keep the source's value instead of the matching argument.
    public static MessageEntity copy(MessageEntity source, String replyToId, String replyToAuthorId, String replyToAuthor, String replyToSnippet, boolean replyToHasAttachment, boolean pendingKey, int replyCheck, boolean replyToFlagged, Long videoDurationMs, Integer videoWidth, Integer videoHeight, String videoPoster, boolean sealedConfirmed, int keepMask, int keepMask2) {
        // keepMask uses the same bit positions as the mask constructor's first mask: 0x2000 is bit
        // 13, the replyToId position, so setting it keeps source.replyToId and ignores the
        // argument.
        String newReplyToId = (keepMask & 0x2000) != 0 ? source.replyToId : replyToId;
        String newReplyToAuthorId = (keepMask & 0x4000) != 0 ? source.replyToAuthorId : replyToAuthorId;
        String newReplyToAuthor = (keepMask & 0x8000) != 0 ? source.replyToAuthor : replyToAuthor;
        String newReplyToSnippet = (keepMask & 0x10000) != 0 ? source.replyToSnippet : replyToSnippet;
        boolean newReplyToHasAttachment = (keepMask & 0x20000) != 0 ? source.replyToHasAttachment : replyToHasAttachment;
        // pendingKey and replyCheck are overwritten in their own parameters instead of new locals;
        // the effect matches the other keep tests.
        if ((keepMask & 0x800000) != 0) {
            pendingKey = source.pendingKey;
        }
        if ((keepMask2 & 0x10) != 0) {
            replyCheck = source.replyCheck;
        }
        // The second mask's bits map to positions 32 and up: 0x20 is bit 5, position 37,
        // replyToFlagged. Example: keepMask2 0x780 keeps all four video fields, duration 0x80,
        // width 0x100, height 0x200 and poster 0x400.
        boolean newReplyToFlagged = (keepMask2 & 0x20) != 0 ? source.replyToFlagged : replyToFlagged;
        Long newVideoDurationMs = (keepMask2 & 0x80) != 0 ? source.videoDurationMs : videoDurationMs;
        Integer newVideoWidth = (keepMask2 & 0x100) != 0 ? source.videoWidth : videoWidth;
        Integer newVideoHeight = (keepMask2 & 0x200) != 0 ? source.videoHeight : videoHeight;
        String newVideoPoster = (keepMask2 & 0x400) != 0 ? source.videoPoster : videoPoster;
        // With both masks 0, every replaceable field takes its argument, so callers must pass
        // current values for any field they mean to leave as it was.
        boolean newSealedConfirmed = (keepMask2 & 0x400000) != 0 ? source.sealedConfirmed : sealedConfirmed;
        // Throws NullPointerException if source or any of its required fields is null; the
        // constructor called below repeats the same field checks.
        source.getClass();
        source.messageId.getClass();
        source.senderId.getClass();
        source.conversationId.getClass();
        source.body.getClass();
        source.mentions.getClass();
        // Fields outside the parameter list, including ids, body, attachment, origin, transcript,
        // translation and videoPosterFlagged, come straight from source and cannot be changed
        // here.
        return new MessageEntity(source.messageId, source.senderId, source.recipientId, source.conversationId,
                source.body, source.sentAt, source.received, source.receivedVia, source.arrivedAt, source.mentions,
                source.attachmentHash, source.attachmentMime, source.attachmentKey, newReplyToId, newReplyToAuthorId,
                newReplyToAuthor, newReplyToSnippet, newReplyToHasAttachment, source.voiceDurationMs,
                source.voicePeaks, source.attachmentName, source.attachmentSize, source.moderation, pendingKey,
                source.kind, source.originNode, source.originName, source.originChannel, source.originHops,
                source.originSnrDeci, source.originViaMqtt, source.originPeerId, source.originSigned,
                source.attachmentAnimated, source.attachmentPlainHash, source.attachmentSourceHash, replyCheck,
                newReplyToFlagged, source.attachmentFetchApproved, newVideoDurationMs, newVideoWidth, newVideoHeight,
                newVideoPoster, source.videoPosterFlagged, source.voiceTranscript, source.styles, source.translation,
                source.translationFrom, source.translationTo, source.translationFlagged, source.translationGuessed,
                source.bodyLang, source.authorReads, source.draftTranslatedFrom, newSealedConfirmed);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true without comparing fields.
        if (this == o) {
            return true;
        }
        // instanceof is false for null and for other types, so equals(null) returns false.
        if (!(o instanceof MessageEntity)) {
            return false;
        }
        MessageEntity other = (MessageEntity) o;
        // Compares every instance field; reference and boxed fields go through Checks.areEqual and
        // primitives use ==, with && stopping at the first mismatch. A field added to the class
        // must be compared here and folded into hashCode, or two entities differing only in it
        // would count as equal.
        return Checks.areEqual(messageId, other.messageId) && Checks.areEqual(senderId, other.senderId)
                && Checks.areEqual(recipientId, other.recipientId) && Checks.areEqual(conversationId, other.conversationId)
                && Checks.areEqual(body, other.body) && sentAt == other.sentAt && received == other.received
                && receivedVia == other.receivedVia && Checks.areEqual(arrivedAt, other.arrivedAt)
                && Checks.areEqual(mentions, other.mentions) && Checks.areEqual(attachmentHash, other.attachmentHash)
                && Checks.areEqual(attachmentMime, other.attachmentMime) && Checks.areEqual(attachmentKey, other.attachmentKey)
                && Checks.areEqual(replyToId, other.replyToId) && Checks.areEqual(replyToAuthorId, other.replyToAuthorId)
                && Checks.areEqual(replyToAuthor, other.replyToAuthor) && Checks.areEqual(replyToSnippet, other.replyToSnippet)
                && replyToHasAttachment == other.replyToHasAttachment
                && Checks.areEqual(voiceDurationMs, other.voiceDurationMs) && Checks.areEqual(voicePeaks, other.voicePeaks)
                && Checks.areEqual(attachmentName, other.attachmentName) && Checks.areEqual(attachmentSize, other.attachmentSize)
                && moderation == other.moderation && pendingKey == other.pendingKey && kind == other.kind
                && Checks.areEqual(originNode, other.originNode) && Checks.areEqual(originName, other.originName)
                && Checks.areEqual(originChannel, other.originChannel) && Checks.areEqual(originHops, other.originHops)
                && Checks.areEqual(originSnrDeci, other.originSnrDeci) && originViaMqtt == other.originViaMqtt
                && Checks.areEqual(originPeerId, other.originPeerId) && originSigned == other.originSigned
                && attachmentAnimated == other.attachmentAnimated
                && Checks.areEqual(attachmentPlainHash, other.attachmentPlainHash)
                && Checks.areEqual(attachmentSourceHash, other.attachmentSourceHash) && replyCheck == other.replyCheck
                && replyToFlagged == other.replyToFlagged && attachmentFetchApproved == other.attachmentFetchApproved
                && Checks.areEqual(videoDurationMs, other.videoDurationMs) && Checks.areEqual(videoWidth, other.videoWidth)
                && Checks.areEqual(videoHeight, other.videoHeight) && Checks.areEqual(videoPoster, other.videoPoster)
                && videoPosterFlagged == other.videoPosterFlagged
                && Checks.areEqual(voiceTranscript, other.voiceTranscript) && Checks.areEqual(styles, other.styles)
                && Checks.areEqual(translation, other.translation) && Checks.areEqual(translationFrom, other.translationFrom)
                && Checks.areEqual(translationTo, other.translationTo) && translationFlagged == other.translationFlagged
                && translationGuessed == other.translationGuessed && Checks.areEqual(bodyLang, other.bodyLang)
                && Checks.areEqual(authorReads, other.authorReads)
                && Checks.areEqual(draftTranslatedFrom, other.draftTranslatedFrom)
                && sealedConfirmed == other.sealedConfirmed;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running int in declaration order: add the field's hash, then
        // multiply by 31, with int arithmetic wrapping on overflow. messageId is dereferenced
        // directly because the constructor rejects null for it.
        int result = DataClassSupport.addStringHash(messageId.hashCode() * 31, senderId, 31);
        // A null nullable field adds 0. Example: with running value r and recipientId null the
        // result is r * 31; with a recipientId it is (r + recipientId.hashCode()) * 31.
        result = (result + (recipientId == null ? 0 : recipientId.hashCode())) * 31;
        result = DataClassSupport.addStringHash(DataClassSupport.addStringHash(result, conversationId, 31), body, 31);
        // The helpers take arguments in different orders: addLongHash and addIntHash take the
        // value first and the running hash second, while addBooleanHash takes the running hash,
        // the multiplier, then the value.
        result = BooleanHashing.addBooleanHash(LongHashing.addLongHash(sentAt, result, 31), 31, received);
        result = DataClassSupport.addIntHash(receivedVia, result, 31);
        result = (result + (arrivedAt == null ? 0 : arrivedAt.hashCode())) * 31;
        // mentions goes through addStringHash with no null check, relying on the constructor's
        // non-null rule.
        result = DataClassSupport.addStringHash(result, mentions, 31);
        result = (result + (attachmentHash == null ? 0 : attachmentHash.hashCode())) * 31;
        result = (result + (attachmentMime == null ? 0 : attachmentMime.hashCode())) * 31;
        result = (result + (attachmentKey == null ? 0 : attachmentKey.hashCode())) * 31;
        result = (result + (replyToId == null ? 0 : replyToId.hashCode())) * 31;
        result = (result + (replyToAuthorId == null ? 0 : replyToAuthorId.hashCode())) * 31;
        result = (result + (replyToAuthor == null ? 0 : replyToAuthor.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash((result + (replyToSnippet == null ? 0 : replyToSnippet.hashCode())) * 31, 31, replyToHasAttachment);
        result = (result + (voiceDurationMs == null ? 0 : voiceDurationMs.hashCode())) * 31;
        result = (result + (voicePeaks == null ? 0 : voicePeaks.hashCode())) * 31;
        result = (result + (attachmentName == null ? 0 : attachmentName.hashCode())) * 31;
        result = (result + (attachmentSize == null ? 0 : attachmentSize.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash(DataClassSupport.addIntHash(moderation, result, 31), 31, pendingKey);
        result = DataClassSupport.addIntHash(kind, result, 31);
        result = (result + (originNode == null ? 0 : originNode.hashCode())) * 31;
        result = (result + (originName == null ? 0 : originName.hashCode())) * 31;
        result = (result + (originChannel == null ? 0 : originChannel.hashCode())) * 31;
        result = (result + (originHops == null ? 0 : originHops.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash((result + (originSnrDeci == null ? 0 : originSnrDeci.hashCode())) * 31, 31, originViaMqtt);
        result = (result + (originPeerId == null ? 0 : originPeerId.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash(DataClassSupport.addIntHash(originSigned, result, 31), 31, attachmentAnimated);
        result = (result + (attachmentPlainHash == null ? 0 : attachmentPlainHash.hashCode())) * 31;
        result = (result + (attachmentSourceHash == null ? 0 : attachmentSourceHash.hashCode())) * 31;
        // Folds replyCheck, then replyToFlagged, then attachmentFetchApproved, keeping declaration
        // order.
        result = BooleanHashing.addBooleanHash(BooleanHashing.addBooleanHash(DataClassSupport.addIntHash(replyCheck, result, 31), 31, replyToFlagged), 31, attachmentFetchApproved);
        result = (result + (videoDurationMs == null ? 0 : videoDurationMs.hashCode())) * 31;
        result = (result + (videoWidth == null ? 0 : videoWidth.hashCode())) * 31;
        result = (result + (videoHeight == null ? 0 : videoHeight.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash((result + (videoPoster == null ? 0 : videoPoster.hashCode())) * 31, 31, videoPosterFlagged);
        result = (result + (voiceTranscript == null ? 0 : voiceTranscript.hashCode())) * 31;
        result = (result + (styles == null ? 0 : styles.hashCode())) * 31;
        result = (result + (translation == null ? 0 : translation.hashCode())) * 31;
        result = (result + (translationFrom == null ? 0 : translationFrom.hashCode())) * 31;
        result = BooleanHashing.addBooleanHash(BooleanHashing.addBooleanHash((result + (translationTo == null ? 0 : translationTo.hashCode())) * 31, 31, translationFlagged), 31, translationGuessed);
        result = (result + (bodyLang == null ? 0 : bodyLang.hashCode())) * 31;
        result = (result + (authorReads == null ? 0 : authorReads.hashCode())) * 31;
        result = (result + (draftTranslatedFrom == null ? 0 : draftTranslatedFrom.hashCode())) * 31;
        // The final field is added without a trailing multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false, so flipping sealedConfirmed alone shifts the hash by 6.
        return Boolean.hashCode(sealedConfirmed) + result;
    }

    @Override
    public final String toString() {
        // Prints MessageEntity( then name=value pairs in declaration order separated by a comma
        // and a space, with messageId labeled id, closed by a parenthesis.
        StringBuilder builder = StringBuilders.builderOf("MessageEntity(id=", messageId, ", senderId=", senderId, ", recipientId=");
        DataClassSupport.appendAll(builder, recipientId, ", conversationId=", conversationId, ", body=");
        builder.append(body);
        builder.append(", sentAt=");
        builder.append(sentAt);
        builder.append(", received=");
        builder.append(received);
        builder.append(", receivedVia=");
        builder.append(receivedVia);
        builder.append(", arrivedAt=");
        // StringBuilder.append writes the text null for a null boxed field such as arrivedAt.
        builder.append(arrivedAt);
        builder.append(", mentions=");
        builder.append(mentions);
        DataClassSupport.appendAll(builder, ", attachmentHash=", attachmentHash, ", attachmentMime=", attachmentMime);
        DataClassSupport.appendAll(builder, ", attachmentKey=", attachmentKey, ", replyToId=", replyToId);
        DataClassSupport.appendAll(builder, ", replyToAuthorId=", replyToAuthorId, ", replyToAuthor=", replyToAuthor);
        builder.append(", replyToSnippet=");
        builder.append(replyToSnippet);
        builder.append(", replyToHasAttachment=");
        builder.append(replyToHasAttachment);
        builder.append(", voiceDurationMs=");
        builder.append(voiceDurationMs);
        builder.append(", voicePeaks=");
        builder.append(voicePeaks);
        builder.append(", attachmentName=");
        builder.append(attachmentName);
        builder.append(", attachmentSize=");
        builder.append(attachmentSize);
        builder.append(", moderation=");
        builder.append(moderation);
        builder.append(", pendingKey=");
        builder.append(pendingKey);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", originNode=");
        builder.append(originNode);
        DataClassSupport.appendAll(builder, ", originName=", originName, ", originChannel=", originChannel);
        builder.append(", originHops=");
        builder.append(originHops);
        builder.append(", originSnrDeci=");
        builder.append(originSnrDeci);
        builder.append(", originViaMqtt=");
        builder.append(originViaMqtt);
        builder.append(", originPeerId=");
        builder.append(originPeerId);
        builder.append(", originSigned=");
        builder.append(originSigned);
        builder.append(", attachmentAnimated=");
        builder.append(attachmentAnimated);
        DataClassSupport.appendAll(builder, ", attachmentPlainHash=", attachmentPlainHash, ", attachmentSourceHash=", attachmentSourceHash);
        builder.append(", replyCheck=");
        builder.append(replyCheck);
        builder.append(", replyToFlagged=");
        builder.append(replyToFlagged);
        builder.append(", attachmentFetchApproved=");
        builder.append(attachmentFetchApproved);
        builder.append(", videoDurationMs=");
        builder.append(videoDurationMs);
        builder.append(", videoWidth=");
        builder.append(videoWidth);
        builder.append(", videoHeight=");
        builder.append(videoHeight);
        builder.append(", videoPoster=");
        builder.append(videoPoster);
        builder.append(", videoPosterFlagged=");
        builder.append(videoPosterFlagged);
        DataClassSupport.appendAll(builder, ", voiceTranscript=", voiceTranscript, ", styles=", styles);
        DataClassSupport.appendAll(builder, ", translation=", translation, ", translationFrom=", translationFrom);
        builder.append(", translationTo=");
        builder.append(translationTo);
        builder.append(", translationFlagged=");
        builder.append(translationFlagged);
        builder.append(", translationGuessed=");
        builder.append(translationGuessed);
        builder.append(", bodyLang=");
        builder.append(bodyLang);
        DataClassSupport.appendAll(builder, ", authorReads=", authorReads, ", draftTranslatedFrom=", draftTranslatedFrom);
        // Appends the last field and the closing parenthesis in one chain before converting to a
        // String.
        return builder.append(", sealedConfirmed=").append(sealedConfirmed).append(")").toString();
    }

    // Kotlin callers and the insert adapter read the columns through these getters.
    public final String getId() {
        // Returns messageId; the getter name matches the id label used in toString, not the field
        // name.
        return messageId;
    }

    /**
     * Never null, because the constructor rejects a null senderId.
     */
    public final String getSenderId() {
        return senderId;
    }

    /**
     * May return null; the mask constructor nulls it under bit 0x4.
     */
    public final String getRecipientId() {
        return recipientId;
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final String getBody() {
        return body;
    }

    public final long getSentAt() {
        return sentAt;
    }

    public final boolean getReceived() {
        return received;
    }

    public final int getReceivedVia() {
        return receivedVia;
    }

    /**
     * Returns null when no arrival time was stored; unboxing that result into a long throws
     * NullPointerException.
     */
    public final Long getArrivedAt() {
        return arrivedAt;
    }

    /**
     * Never null, because the constructor rejects a null mentions.
     */
    public final String getMentions() {
        return mentions;
    }

    public final String getAttachmentHash() {
        return attachmentHash;
    }

    public final String getAttachmentMime() {
        return attachmentMime;
    }

    public final String getAttachmentKey() {
        return attachmentKey;
    }

    /**
     * Null for an entity from the mask constructor unless a later copy supplied a reply id.
     */
    public final String getReplyToId() {
        return replyToId;
    }

    public final String getReplyToAuthorId() {
        return replyToAuthorId;
    }

    public final String getReplyToAuthor() {
        return replyToAuthor;
    }

    public final String getReplyToSnippet() {
        return replyToSnippet;
    }

    public final boolean getReplyToHasAttachment() {
        return replyToHasAttachment;
    }

    public final Integer getVoiceDurationMs() {
        return voiceDurationMs;
    }

    public final String getVoicePeaks() {
        return voicePeaks;
    }

    public final String getAttachmentName() {
        return attachmentName;
    }

    public final Long getAttachmentSize() {
        return attachmentSize;
    }

    public final int getModeration() {
        return moderation;
    }

    /**
     * False from the mask constructor until copy passes true without keeping the source value.
     */
    public final boolean getPendingKey() {
        return pendingKey;
    }

    public final int getKind() {
        return kind;
    }

    public final Long getOriginNode() {
        return originNode;
    }

    public final String getOriginName() {
        return originName;
    }

    public final String getOriginChannel() {
        return originChannel;
    }

    public final Integer getOriginHops() {
        return originHops;
    }

    public final Integer getOriginSnrDeci() {
        return originSnrDeci;
    }

    public final boolean getOriginViaMqtt() {
        return originViaMqtt;
    }

    public final String getOriginPeerId() {
        return originPeerId;
    }

    /**
     * Plain int, 0 when the mask constructor applied bit 0x1 of the second mask.
     */
    public final int getOriginSigned() {
        return originSigned;
    }

    public final boolean getAttachmentAnimated() {
        return attachmentAnimated;
    }

    public final String getAttachmentPlainHash() {
        return attachmentPlainHash;
    }

    public final String getAttachmentSourceHash() {
        return attachmentSourceHash;
    }

    /**
     * 0 from the mask constructor; copy can change it.
     */
    public final int getReplyCheck() {
        return replyCheck;
    }

    public final boolean getReplyToFlagged() {
        return replyToFlagged;
    }

    public final boolean getAttachmentFetchApproved() {
        return attachmentFetchApproved;
    }

    /**
     * Null unless set by the primary constructor or by copy.
     */
    public final Long getVideoDurationMs() {
        return videoDurationMs;
    }

    public final Integer getVideoWidth() {
        return videoWidth;
    }

    public final Integer getVideoHeight() {
        return videoHeight;
    }

    public final String getVideoPoster() {
        return videoPoster;
    }

    public final boolean getVideoPosterFlagged() {
        return videoPosterFlagged;
    }

    public final String getVoiceTranscript() {
        return voiceTranscript;
    }

    public final String getStyles() {
        return styles;
    }

    /**
     * Always null for an entity built by the mask constructor and for any copy of one, since copy
     * carries it over.
     */
    public final String getTranslation() {
        return translation;
    }

    public final String getTranslationFrom() {
        return translationFrom;
    }

    public final String getTranslationTo() {
        return translationTo;
    }

    public final boolean getTranslationFlagged() {
        return translationFlagged;
    }

    public final boolean getTranslationGuessed() {
        return translationGuessed;
    }

    public final String getBodyLang() {
        return bodyLang;
    }

    public final String getAuthorReads() {
        return authorReads;
    }

    public final String getDraftTranslatedFrom() {
        return draftTranslatedFrom;
    }

    /**
     * False for entities from the mask constructor until a copy passes true without keeping the
     * source value.
     */
    public final boolean getSealedConfirmed() {
        return sealedConfirmed;
    }
}
