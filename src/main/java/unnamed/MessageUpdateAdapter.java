/*
 * Turns an entity into the parameters of an UPDATE statement for one of two tables, chosen by the
 * variant byte. createQuery supplies the SQL text and bind fills its placeholders by 1-based
 * index, so the two must agree slot for slot: variant 0 has 55 SET columns plus the WHERE id,
 * bound as 56 parameters, and the other variant has 4 SET columns plus 2 key columns. Null fields
 * are bound as SQL NULL and booleans as 1 or 0. The entity must be a MessageEntity for variant 0
 * and a RawMessage otherwise, or the cast in bind throws ClassCastException.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class MessageUpdateAdapter extends CryptoPrimitive {
    // 0 updates the messages table, any other value the reactions table
    public final byte variant;

    /**
     * The field is final, so one instance serves a single table for its whole life.
     */
    public MessageUpdateAdapter(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Variant 0 falls into the messages branch, which returns early; every other value skips
        // the switch and reaches the reactions code below it.
        switch (this.variant) {
            case 0:
            MessageEntity messageEntity = (MessageEntity)entity;
            // The id is kept because it is bound twice: as the new value in slot 1 and as the
            // WHERE key in slot 56.
            String id = messageEntity.id;
            statement.bindText(1, id);
            statement.bindText(2, messageEntity.senderId);
            String recipientId = messageEntity.recipientId;
            // A null field becomes SQL NULL through bindNull instead of being passed to bindText;
            // the same check is repeated for each nullable field below.
            if (recipientId == null) statement.bindNull(3);
            else statement.bindText(3, recipientId);
            statement.bindText(4, messageEntity.conversationId);
            statement.bindText(5, messageEntity.body);
            statement.bindLong(6, messageEntity.sentAt);
            // SQLite has no boolean type, so flags are stored as 1 or 0, for example received true
            // gives 1L.
            statement.bindLong(7, messageEntity.received ? 1L : 0L);
            // Integer fields bound without a null check, such as this one and moderation, kind,
            // originSigned and replyCheck, always receive a number and are widened to long for
            // bindLong.
            statement.bindLong(8, (long)messageEntity.receivedVia);
            Long arrivedAt = messageEntity.arrivedAt;
            // The Long is unboxed only in the else branch, so a null value is never unboxed.
            if (arrivedAt == null) statement.bindNull(9);
            else statement.bindLong(9, arrivedAt);
            statement.bindText(10, messageEntity.mentions);
            String attachmentHash = messageEntity.attachmentHash;
            if (attachmentHash == null) statement.bindNull(11);
            else statement.bindText(11, attachmentHash);
            String attachmentMime = messageEntity.attachmentMime;
            if (attachmentMime == null) statement.bindNull(12);
            else statement.bindText(12, attachmentMime);
            String attachmentKey = messageEntity.attachmentKey;
            if (attachmentKey == null) statement.bindNull(13);
            else statement.bindText(13, attachmentKey);
            String replyToId = messageEntity.replyToId;
            if (replyToId == null) statement.bindNull(14);
            else statement.bindText(14, replyToId);
            String replyToAuthorId = messageEntity.replyToAuthorId;
            if (replyToAuthorId == null) statement.bindNull(15);
            else statement.bindText(15, replyToAuthorId);
            String replyToAuthor = messageEntity.replyToAuthor;
            if (replyToAuthor == null) statement.bindNull(16);
            else statement.bindText(16, replyToAuthor);
            String replyToSnippet = messageEntity.replyToSnippet;
            if (replyToSnippet == null) statement.bindNull(17);
            else statement.bindText(17, replyToSnippet);
            statement.bindLong(18, messageEntity.replyToHasAttachment ? 1L : 0L);
            Integer voiceDurationMs = messageEntity.voiceDurationMs;
            // A boxed Integer is unboxed and widened only after the null check, for example 1500
            // becomes 1500L.
            if (voiceDurationMs == null) statement.bindNull(19);
            else statement.bindLong(19, (long)voiceDurationMs);
            String voicePeaks = messageEntity.voicePeaks;
            if (voicePeaks == null) statement.bindNull(20);
            else statement.bindText(20, voicePeaks);
            String attachmentName = messageEntity.attachmentName;
            if (attachmentName == null) statement.bindNull(21);
            else statement.bindText(21, attachmentName);
            Long attachmentSize = messageEntity.attachmentSize;
            if (attachmentSize == null) statement.bindNull(22);
            else statement.bindLong(22, attachmentSize);
            statement.bindLong(23, (long)messageEntity.moderation);
            statement.bindLong(24, messageEntity.pendingKey ? 1L : 0L);
            statement.bindLong(25, (long)messageEntity.kind);
            Long originNode = messageEntity.originNode;
            if (originNode == null) statement.bindNull(26);
            else statement.bindLong(26, originNode);
            String originName = messageEntity.originName;
            if (originName == null) statement.bindNull(27);
            else statement.bindText(27, originName);
            String originChannel = messageEntity.originChannel;
            if (originChannel == null) statement.bindNull(28);
            else statement.bindText(28, originChannel);
            Integer originHops = messageEntity.originHops;
            if (originHops == null) statement.bindNull(29);
            else statement.bindLong(29, (long)originHops);
            Integer originSnrDeci = messageEntity.originSnrDeci;
            if (originSnrDeci == null) statement.bindNull(30);
            else statement.bindLong(30, (long)originSnrDeci);
            statement.bindLong(31, messageEntity.originViaMqtt ? 1L : 0L);
            String originPeerId = messageEntity.originPeerId;
            if (originPeerId == null) statement.bindNull(32);
            else statement.bindText(32, originPeerId);
            statement.bindLong(33, (long)messageEntity.originSigned);
            statement.bindLong(34, messageEntity.attachmentAnimated ? 1L : 0L);
            String attachmentPlainHash = messageEntity.attachmentPlainHash;
            if (attachmentPlainHash == null) statement.bindNull(35);
            else statement.bindText(35, attachmentPlainHash);
            String attachmentSourceHash = messageEntity.attachmentSourceHash;
            if (attachmentSourceHash == null) statement.bindNull(36);
            else statement.bindText(36, attachmentSourceHash);
            statement.bindLong(37, (long)messageEntity.replyCheck);
            statement.bindLong(38, messageEntity.replyToFlagged ? 1L : 0L);
            statement.bindLong(39, messageEntity.attachmentFetchApproved ? 1L : 0L);
            Long videoDurationMs = messageEntity.videoDurationMs;
            if (videoDurationMs == null) statement.bindNull(40);
            else statement.bindLong(40, videoDurationMs);
            Integer videoWidth = messageEntity.videoWidth;
            if (videoWidth == null) statement.bindNull(41);
            else statement.bindLong(41, (long)videoWidth);
            Integer videoHeight = messageEntity.videoHeight;
            if (videoHeight == null) statement.bindNull(42);
            else statement.bindLong(42, (long)videoHeight);
            String videoPoster = messageEntity.videoPoster;
            if (videoPoster == null) statement.bindNull(43);
            else statement.bindText(43, videoPoster);
            // Slot 44 matches `videoPosterFlagged`, the 44th placeholder in the messages query.
            statement.bindLong(44, messageEntity.videoPosterFlagged ? 1L : 0L);
            String voiceTranscript = messageEntity.voiceTranscript;
            if (voiceTranscript == null) statement.bindNull(45);
            else statement.bindText(45, voiceTranscript);
            String styles = messageEntity.styles;
            if (styles == null) statement.bindNull(46);
            else statement.bindText(46, styles);
            String translation = messageEntity.translation;
            if (translation == null) statement.bindNull(47);
            else statement.bindText(47, translation);
            String translationFrom = messageEntity.translationFrom;
            if (translationFrom == null) statement.bindNull(48);
            else statement.bindText(48, translationFrom);
            String translationTo = messageEntity.translationTo;
            if (translationTo == null) statement.bindNull(49);
            else statement.bindText(49, translationTo);
            statement.bindLong(50, messageEntity.translationFlagged ? 1L : 0L);
            statement.bindLong(51, messageEntity.translationGuessed ? 1L : 0L);
            String bodyLang = messageEntity.bodyLang;
            if (bodyLang == null) statement.bindNull(52);
            else statement.bindText(52, bodyLang);
            String authorReads = messageEntity.authorReads;
            if (authorReads == null) statement.bindNull(53);
            else statement.bindText(53, authorReads);
            String draftTranslatedFrom = messageEntity.draftTranslatedFrom;
            if (draftTranslatedFrom == null) statement.bindNull(54);
            else statement.bindText(54, draftTranslatedFrom);
            // The int literals 1 and 0 widen to long, giving the same 1 or 0 encoding as the other
            // flags.
            statement.bindLong(55, messageEntity.sealedConfirmed ? 1 : 0);
            // Slot 56 is the WHERE `id` = ? parameter, so the row is found by the entity's own id
            // and keeps that id; if no row has it, the UPDATE changes nothing.
            statement.bindText(56, id);
            return;
        }
        // Any variant other than 0 treats the entity as a reaction row.
        RawMessage rawMessage = (RawMessage) entity;
        // The key values are kept in locals because they are bound again in slots 5 and 6 of the
        // WHERE clause.
        String messageId = rawMessage.messageId;
        statement.bindText(1, messageId);
        String reactorNodeId = rawMessage.reactorNodeId;
        statement.bindText(2, reactorNodeId);
        String emoji = rawMessage.emoji;
        // Only the emoji is nullable here and becomes SQL NULL when absent.
        if (emoji == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, emoji);
        }
        statement.bindLong(4, rawMessage.updatedAt);
        // The row is matched on both key columns, so a reaction by node "n2" on message "m1"
        // updates only that pair and leaves other reactors on "m1" untouched.
        statement.bindText(5, messageId);
        statement.bindText(6, reactorNodeId);
    }

    @Override
    public final String createQuery() {
        switch (variant) {
    case 0:
        return "UPDATE `messages` SET `id` = ?,`senderId` = ?,`recipientId` = ?,`conversationId` = ?,`body` = ?,`sentAt` = ?,`received` = ?,`receivedVia` = ?,`arrivedAt` = ?,`mentions` = ?,`attachmentHash` = ?,`attachmentMime` = ?,`attachmentKey` = ?,`replyToId` = ?,`replyToAuthorId` = ?,`replyToAuthor` = ?,`replyToSnippet` = ?,`replyToHasAttachment` = ?,`voiceDurationMs` = ?,`voicePeaks` = ?,`attachmentName` = ?,`attachmentSize` = ?,`moderation` = ?,`pendingKey` = ?,`kind` = ?,`originNode` = ?,`originName` = ?,`originChannel` = ?,`originHops` = ?,`originSnrDeci` = ?,`originViaMqtt` = ?,`originPeerId` = ?,`originSigned` = ?,`attachmentAnimated` = ?,`attachmentPlainHash` = ?,`attachmentSourceHash` = ?,`replyCheck` = ?,`replyToFlagged` = ?,`attachmentFetchApproved` = ?,`videoDurationMs` = ?,`videoWidth` = ?,`videoHeight` = ?,`videoPoster` = ?,`videoPosterFlagged` = ?,`voiceTranscript` = ?,`styles` = ?,`translation` = ?,`translationFrom` = ?,`translationTo` = ?,`translationFlagged` = ?,`translationGuessed` = ?,`bodyLang` = ?,`authorReads` = ?,`draftTranslatedFrom` = ?,`sealedConfirmed` = ? WHERE `id` = ?";
    // Every variant other than 0 selects the reactions query, matching the fall-through in bind.
    default:
        return "UPDATE `reactions` SET `messageId` = ?,`reactorNodeId` = ?,`emoji` = ?,`updatedAt` = ? WHERE `messageId` = ? AND `reactorNodeId` = ?";
        }
    }
}
