/*
 * Turns a one-byte selector into one of twenty-six fixed insert statements and fills that
 * statement's parameters from a matching entity object. Room's EntityInsertAdapter prepares the
 * SQL from createQuery and then calls bind with each entity. Both methods therefore read the same
 * final kind field and must agree on the table, the column list and the column order. Bytes 0
 * through 24 pick the numbered cases, and every other byte value, negative ones included, falls to
 * the default case. Each case also sets its SQLite conflict clause, which decides whether a
 * clashing row is kept, overwritten or reported as an error.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * One insert adapter serves every table below. The value of kind picks both the SQL text and the
 * entity binding, so createQuery and bind must switch on the same value and be kept in step.
 * In each case the n-th column in the SQL is filled by bind index n, counting from 1 as SQLite
 * parameters do.
 */
public final class MultiTableInsertAdapter extends EntityInsertAdapter {
    // Selects the table (and entity type) this adapter inserts into.
    public final byte kind;

    /**
     * The kind is fixed here for the adapter's whole life, so one instance always yields one
     * statement and one binding. A second table or a second conflict rule needs another adapter.
     * No range check is made: any value outside 0 to 24 silently selects the scope_configs case in
     * both methods.
     */
    public MultiTableInsertAdapter(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * Returns a constant SQL string per kind, so no data is ever spliced into the text. All values
     * reach SQLite only through the positional parameters that bind fills, one per listed column.
     */
    @Override
    public String createQuery() {
        // Cases match on the byte's numeric value. A new table needs a new number here and the
        // same number in bind, both placed before default. Otherwise the two methods disagree: for
        // example, SQL for the new table while bind casts the entity to ScopeConfigRecord and
        // throws ClassCastException.
        switch (kind) {
            case 0:
                // OR IGNORE makes SQLite drop a row that would break a uniqueness constraint,
                // without raising an error. The stored row stays as it was, so a second insert
                // that clashes on a key does not refresh mime or bytes.
                return "INSERT OR IGNORE INTO `blobs` (`hash`,`mime`,`bytes`) VALUES (?,?,?)";
            case 1:
                // OR REPLACE deletes any existing row that clashes on a unique key and then
                // inserts the new one, so a repeated write overwrites flagged and score. Because
                // the whole row is replaced, callers must pass a fully filled entity; no field is
                // carried over from the old row.
                return "INSERT OR REPLACE INTO `blob_verdicts` (`hash`,`flagged`,`score`) VALUES (?,?,?)";
            case 2:
                // Five columns, bound at indexes 1 to 5. Name is the only one with a null check in
                // bind, so it is the only column here that this adapter can set to SQL NULL.
                return "INSERT OR REPLACE INTO `commons` (`conversationId`,`spoolUrl`,`secret`,`name`,`joinedAt`) VALUES (?,?,?,?,?)";
            case 3:
                // The two blob columns, sig and signed, sit at positions 3 and 4. Reordering them
                // here without reordering the bindBlob calls would store each value under the
                // other column with no error, because both are blobs.
                return "INSERT OR REPLACE INTO `commons_outbox` (`frameId`,`conversationId`,`sig`,`signed`,`sentAt`) VALUES (?,?,?,?,?)";
            case 4:
                // A member row that clashes on a key is replaced, which updates seenAt for that
                // conversation and node.
                return "INSERT OR REPLACE INTO `commons_members` (`conversationId`,`nodeId`,`seenAt`) VALUES (?,?,?)";
            case 5:
                // Six columns: peerId is text, the next three are blobs, and armedUntil and
                // updatedAt are both numbers. This matches bind's one bindText, three bindBlob and
                // two bindLong calls.
                return "INSERT OR REPLACE INTO `dm_scope_anchors` (`peerId`,`scopeId`,`sealKey`,`nonceKey`,`armedUntil`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 6:
                // Twelve columns under OR IGNORE, so a repeated envelope that clashes on a key
                // leaves the first stored copy in place. recipientId, groupId and attachmentHash
                // are the nullable columns, at indexes 2, 3 and 12.
                return "INSERT OR IGNORE INTO `forward_store` (`id`,`recipientId`,`groupId`,`senderId`,`type`,`origin`,`signed`,`sig`,`sentAt`,`receivedAt`,`expiresAt`,`attachmentHash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // A clashing clock row is replaced whole with the new leftAt and rejoinedAt
                // values.
                return "INSERT OR REPLACE INTO `group_member_clocks` (`groupId`,`memberId`,`leftAt`,`rejoinedAt`) VALUES (?,?,?,?)";
            case 8:
                // OR IGNORE keeps the first stored key for a clashing row. Storing the same
                // skipped key twice leaves the original msgKey and createdAt untouched.
                return "INSERT OR IGNORE INTO `group_skipped_keys` (`groupId`,`senderId`,`epoch`,`mintedAt`,`idx`,`msgKey`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                // wire and rootTag may both be NULL, and owedSince is bound on every call. A
                // clashing row is replaced, so a NULL wire overwrites an earlier stored blob.
                return "INSERT OR REPLACE INTO `link_owed_resets` (`nodeId`,`wire`,`rootTag`,`owedSince`) VALUES (?,?,?,?)";
            case 10:
                // OR IGNORE leaves a clashing row unchanged, so this statement cannot later flip
                // ratchetDone on a frame already recorded.
                return "INSERT OR IGNORE INTO `lora_direct_seen` (`frameId`,`peerId`,`arrivedAt`,`ratchetDone`) VALUES (?,?,?,?)";
            case 11:
                // Fifty-five columns under OR IGNORE. The column list is the same as case 12's;
                // only the conflict clause differs. Here a clashing message is skipped silently,
                // while case 12 makes the insert fail.
                return "INSERT OR IGNORE INTO `messages` (`id`,`senderId`,`recipientId`,`conversationId`,`body`,`sentAt`,`received`,`receivedVia`,`arrivedAt`,`mentions`,`attachmentHash`,`attachmentMime`,`attachmentKey`,`replyToId`,`replyToAuthorId`,`replyToAuthor`,`replyToSnippet`,`replyToHasAttachment`,`voiceDurationMs`,`voicePeaks`,`attachmentName`,`attachmentSize`,`moderation`,`pendingKey`,`kind`,`originNode`,`originName`,`originChannel`,`originHops`,`originSnrDeci`,`originViaMqtt`,`originPeerId`,`originSigned`,`attachmentAnimated`,`attachmentPlainHash`,`attachmentSourceHash`,`replyCheck`,`replyToFlagged`,`attachmentFetchApproved`,`videoDurationMs`,`videoWidth`,`videoHeight`,`videoPoster`,`videoPosterFlagged`,`voiceTranscript`,`styles`,`translation`,`translationFrom`,`translationTo`,`translationFlagged`,`translationGuessed`,`bodyLang`,`authorReads`,`draftTranslatedFrom`,`sealedConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // A plain INSERT uses SQLite's default ABORT rule: a row that breaks a uniqueness
                // constraint makes the statement fail with a constraint error, and the stored row
                // is left as it was. A column added to messages must go into both this string and
                // case 11's, at the same position.
                return "INSERT INTO `messages` (`id`,`senderId`,`recipientId`,`conversationId`,`body`,`sentAt`,`received`,`receivedVia`,`arrivedAt`,`mentions`,`attachmentHash`,`attachmentMime`,`attachmentKey`,`replyToId`,`replyToAuthorId`,`replyToAuthor`,`replyToSnippet`,`replyToHasAttachment`,`voiceDurationMs`,`voicePeaks`,`attachmentName`,`attachmentSize`,`moderation`,`pendingKey`,`kind`,`originNode`,`originName`,`originChannel`,`originHops`,`originSnrDeci`,`originViaMqtt`,`originPeerId`,`originSigned`,`attachmentAnimated`,`attachmentPlainHash`,`attachmentSourceHash`,`replyCheck`,`replyToFlagged`,`attachmentFetchApproved`,`videoDurationMs`,`videoWidth`,`videoHeight`,`videoPoster`,`videoPosterFlagged`,`voiceTranscript`,`styles`,`translation`,`translationFrom`,`translationTo`,`translationFlagged`,`translationGuessed`,`bodyLang`,`authorReads`,`draftTranslatedFrom`,`sealedConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // A receipt that clashes on a key is dropped, so the first notedAt and via stay
                // stored.
                return "INSERT OR IGNORE INTO `message_receipts` (`messageId`,`ackerNodeId`,`notedAt`,`via`) VALUES (?,?,?,?)";
            case 14:
                // Because of OR IGNORE, a later meeting cannot raise lastMetAt through this
                // statement; a clashing row keeps both of its original timestamps.
                return "INSERT OR IGNORE INTO `met_peers` (`nodeId`,`firstMetAt`,`lastMetAt`) VALUES (?,?,?)";
            case 15:
                // OR ABORT states SQLite's default explicitly: a clashing badge row causes a
                // constraint error instead of a skip or an overwrite.
                return "INSERT OR ABORT INTO `peer_badges` (`nodeId`,`position`,`wrapper`,`r`) VALUES (?,?,?,?)";
            case 16:
                // The binding for this kind reads a HashSizeRow. A clashing row is overwritten
                // with the new holder and size.
                return "INSERT OR REPLACE INTO `photo_refusals` (`hash`,`holder`,`size`) VALUES (?,?,?)";
            case 17:
                // Only two columns. Pinning again with a clashing key replaces pinnedAt.
                return "INSERT OR REPLACE INTO `pins` (`messageId`,`pinnedAt`) VALUES (?,?)";
            case 18:
                // OR ABORT means a row that clashes on a unique key fails instead of replacing the
                // stored key. Of the seven columns, activatedAt, markSlot and markRestart may be
                // NULL.
                return "INSERT OR ABORT INTO `own_presence_keys` (`generation`,`key`,`mintedAt`,`activatedAt`,`audience`,`markSlot`,`markRestart`) VALUES (?,?,?,?,?,?,?)";
            case 19:
                // Replaces a clashing row; bind fills all five columns without null checks.
                return "INSERT OR REPLACE INTO `peer_presence_keys` (`nodeId`,`generation`,`key`,`receivedAt`,`rootTag`) VALUES (?,?,?,?,?)";
            case 20:
                // Twenty-four columns under OR REPLACE, so every save rewrites the whole session
                // row. Eight may be NULL: prevRoot, prevRootOwnInitAt, initEphPub, peerInitEphPub,
                // peerBasePub, sendEpochPub, sendChainKey and sendEpochExport.
                return "INSERT OR REPLACE INTO `ratchet_sessions` (`peerId`,`confirmed`,`weAreInitiator`,`root`,`prevRoot`,`prevRootWeAreInitiator`,`prevRootExpiresAt`,`prevRootOwnInitAt`,`establishedAt`,`initEphPub`,`initPkid`,`peerInitEphPub`,`peerBasePub`,`peerBaseEpoch`,`sendEpoch`,`sendEpochPub`,`sendChainKey`,`sendCount`,`sendEpochStartedAt`,`sendEpochBaseEpoch`,`sendEpochExport`,`highestPeAcked`,`lastResetSentAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // Five columns, with priv and pub as blobs. A clashing row is replaced by the new
                // pair.
                return "INSERT OR REPLACE INTO `ratchet_local_epochs` (`peerId`,`epoch`,`priv`,`pub`,`createdAt`) VALUES (?,?,?,?,?)";
            case 22:
                // chainKey and next are replaced together with the rest of the row in one
                // statement, so they are never stored from two different writes.
                return "INSERT OR REPLACE INTO `ratchet_recv_epochs` (`peerId`,`epoch`,`rootTag`,`chainKey`,`next`,`lastUsedAt`) VALUES (?,?,?,?,?,?)";
            case 23:
                // OR IGNORE keeps the first stored msgKey for a clashing row and drops the later
                // one without error.
                return "INSERT OR IGNORE INTO `ratchet_skipped_keys` (`peerId`,`epoch`,`idx`,`rootTag`,`msgKey`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 24:
                // A plain INSERT with the default ABORT rule: a reaction that clashes on a unique
                // key raises a constraint error rather than updating emoji or updatedAt.
                return "INSERT INTO `reactions` (`messageId`,`reactorNodeId`,`emoji`,`updatedAt`) VALUES (?,?,?,?)";
            default:
                // Reached for kind 25 and for every unmatched byte, such as -1 or 100. Nine
                // columns, of which groupId is the only nullable one.
                return "INSERT OR REPLACE INTO `scope_configs` (`conversationId`,`issuer`,`groupId`,`spools`,`maxFrames`,`ttlMs`,`maxBlob`,`version`,`receivedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts obj to the entity type that belongs to kind, so a mismatched object throws
     * ClassCastException before anything is bound. Nullable fields are tested first and sent
     * through bindNull. Boxed numbers are unwrapped only after that test, since unboxing null
     * would throw NullPointerException. Booleans go in as 1 or 0, because SQLite has no boolean
     * storage class.
     */
    @Override
    public void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // Each case must bind exactly the columns its createQuery string lists, in the same order and
        // count.
        switch (kind) {
            case 0:
                // Binds text, text, blob, following the order hash, mime, bytes in the SQL.
                BlobEntity blobEntity = (BlobEntity) obj;
                sQLiteStatement.bindText(1, blobEntity.getHash());
                sQLiteStatement.bindText(2, blobEntity.getMime());
                sQLiteStatement.bindBlob(3, blobEntity.getBytes());
                break;
            case 1:
                BlobVerdictEntity blobVerdictEntity = (BlobVerdictEntity) obj;
                sQLiteStatement.bindText(1, blobVerdictEntity.getHash());
                // Example: flagged true binds 1 and false binds 0. Score is bound as a
                // floating-point value through bindDouble.
                sQLiteStatement.bindLong(2, blobVerdictEntity.isFlagged() ? 1L : 0L);
                sQLiteStatement.bindDouble(3, blobVerdictEntity.getScore());
                break;
            case 2:
                CommonRecord commonRecord = (CommonRecord) obj;
                sQLiteStatement.bindText(1, commonRecord.getConversationId());
                sQLiteStatement.bindText(2, commonRecord.getSpoolUrl());
                sQLiteStatement.bindBlob(3, commonRecord.getSecret());
                // The null test picks bindNull, so a missing name is stored as SQL NULL. The other
                // four fields are bound without a check.
                if (commonRecord.getName() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, commonRecord.getName());
                }
                sQLiteStatement.bindLong(5, commonRecord.getJoinedAt());
                break;
            case 3:
                CommonsOutboxEntity commonsOutboxEntity = (CommonsOutboxEntity) obj;
                sQLiteStatement.bindText(1, commonsOutboxEntity.getFrameId());
                sQLiteStatement.bindText(2, commonsOutboxEntity.getConversationId());
                sQLiteStatement.bindBlob(3, commonsOutboxEntity.getSig());
                sQLiteStatement.bindBlob(4, commonsOutboxEntity.getSigned());
                sQLiteStatement.bindLong(5, commonsOutboxEntity.getSentAt());
                break;
            case 4:
                CommonsMemberEntity commonsMemberEntity = (CommonsMemberEntity) obj;
                sQLiteStatement.bindText(1, commonsMemberEntity.getConversationId());
                sQLiteStatement.bindText(2, commonsMemberEntity.getNodeId());
                sQLiteStatement.bindLong(3, commonsMemberEntity.getSeenAt());
                break;
            case 5:
                DmScopeAnchorEntity dmScopeAnchorEntity = (DmScopeAnchorEntity) obj;
                sQLiteStatement.bindText(1, dmScopeAnchorEntity.getPeerId());
                sQLiteStatement.bindBlob(2, dmScopeAnchorEntity.getScopeId());
                sQLiteStatement.bindBlob(3, dmScopeAnchorEntity.getSealKey());
                sQLiteStatement.bindBlob(4, dmScopeAnchorEntity.getNonceKey());
                sQLiteStatement.bindLong(5, dmScopeAnchorEntity.getArmedUntil());
                sQLiteStatement.bindLong(6, dmScopeAnchorEntity.getUpdatedAt());
                break;
            case 6:
                EnvelopeEntity envelopeEntity = (EnvelopeEntity) obj;
                sQLiteStatement.bindText(1, envelopeEntity.getId());
                if (envelopeEntity.getRecipientId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, envelopeEntity.getRecipientId());
                }
                if (envelopeEntity.getGroupId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, envelopeEntity.getGroupId());
                }
                sQLiteStatement.bindText(4, envelopeEntity.getSenderId());
                sQLiteStatement.bindText(5, envelopeEntity.getType());
                // origin is a number at index 6. It sits between the two text columns senderId and
                // type before it and the blobs signed and sig after it.
                sQLiteStatement.bindLong(6, envelopeEntity.getOrigin());
                sQLiteStatement.bindBlob(7, envelopeEntity.getSigned());
                sQLiteStatement.bindBlob(8, envelopeEntity.getSig());
                sQLiteStatement.bindLong(9, envelopeEntity.getSentAt());
                sQLiteStatement.bindLong(10, envelopeEntity.getReceivedAt());
                sQLiteStatement.bindLong(11, envelopeEntity.getExpiresAt());
                // Returning inside this last branch ends bind just as break would, because no
                // statement follows the switch.
                if (envelopeEntity.getAttachmentHash() == null) {
                    sQLiteStatement.bindNull(12);
                    return;
                } else {
                    sQLiteStatement.bindText(12, envelopeEntity.getAttachmentHash());
                    return;
                }
            case 7:
                GroupMemberClockEntity groupMemberClockEntity = (GroupMemberClockEntity) obj;
                sQLiteStatement.bindText(1, groupMemberClockEntity.getGroupId());
                sQLiteStatement.bindText(2, groupMemberClockEntity.getMemberId());
                sQLiteStatement.bindLong(3, groupMemberClockEntity.getLeftAt());
                sQLiteStatement.bindLong(4, groupMemberClockEntity.getRejoinedAt());
                break;
            case 8:
                GroupSkippedKeyEntity groupSkippedKeyEntity = (GroupSkippedKeyEntity) obj;
                sQLiteStatement.bindText(1, groupSkippedKeyEntity.getGroupId());
                sQLiteStatement.bindText(2, groupSkippedKeyEntity.getSenderId());
                sQLiteStatement.bindLong(3, groupSkippedKeyEntity.getEpoch());
                sQLiteStatement.bindLong(4, groupSkippedKeyEntity.getMintedAt());
                sQLiteStatement.bindLong(5, groupSkippedKeyEntity.getIdx());
                // msgKey is the only blob in this row; epoch, mintedAt and idx before it are
                // numbers at 3, 4 and 5.
                sQLiteStatement.bindBlob(6, groupSkippedKeyEntity.getMsgKey());
                sQLiteStatement.bindLong(7, groupSkippedKeyEntity.getCreatedAt());
                break;
            case 9:
                LinkOwedResetEntity linkOwedResetEntity = (LinkOwedResetEntity) obj;
                sQLiteStatement.bindText(1, linkOwedResetEntity.getNodeId());
                // wire is a nullable byte array, so a missing value becomes SQL NULL rather than
                // an empty blob.
                if (linkOwedResetEntity.getWire() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindBlob(2, linkOwedResetEntity.getWire());
                }
                if (linkOwedResetEntity.getRootTag() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    // rootTag is boxed here; longValue runs only in the else branch, after the
                    // null test has ruled out null.
                    sQLiteStatement.bindLong(3, linkOwedResetEntity.getRootTag().longValue());
                }
                sQLiteStatement.bindLong(4, linkOwedResetEntity.getOwedSince());
                break;
            case 10:
                LoraDirectSeen loraDirectSeen = (LoraDirectSeen) obj;
                sQLiteStatement.bindText(1, loraDirectSeen.getFrameId());
                sQLiteStatement.bindText(2, loraDirectSeen.getPeerId());
                sQLiteStatement.bindLong(3, loraDirectSeen.getArrivedAt());
                sQLiteStatement.bindLong(4, loraDirectSeen.isRatchetDone() ? 1L : 0L);
                break;
            case 11:
                MessageEntity messageEntity = (MessageEntity) obj;
                // Field order follows case 11's column list. The text columns id, senderId,
                // conversationId, body and mentions are bound without null checks.
                sQLiteStatement.bindText(1, messageEntity.getId());
                sQLiteStatement.bindText(2, messageEntity.getSenderId());
                if (messageEntity.getRecipientId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, messageEntity.getRecipientId());
                }
                sQLiteStatement.bindText(4, messageEntity.getConversationId());
                sQLiteStatement.bindText(5, messageEntity.getBody());
                sQLiteStatement.bindLong(6, messageEntity.getSentAt());
                // Example: received true binds 1 at index 7, while receivedVia at index 8 is a
                // plain number.
                sQLiteStatement.bindLong(7, messageEntity.getReceived() ? 1L : 0L);
                sQLiteStatement.bindLong(8, messageEntity.getReceivedVia());
                if (messageEntity.getArrivedAt() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    // arrivedAt is boxed, so it is unwrapped only after the null test.
                    sQLiteStatement.bindLong(9, messageEntity.getArrivedAt().longValue());
                }
                sQLiteStatement.bindText(10, messageEntity.getMentions());
                if (messageEntity.getAttachmentHash() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindText(11, messageEntity.getAttachmentHash());
                }
                if (messageEntity.getAttachmentMime() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, messageEntity.getAttachmentMime());
                }
                if (messageEntity.getAttachmentKey() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, messageEntity.getAttachmentKey());
                }
                if (messageEntity.getReplyToId() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindText(14, messageEntity.getReplyToId());
                }
                if (messageEntity.getReplyToAuthorId() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindText(15, messageEntity.getReplyToAuthorId());
                }
                if (messageEntity.getReplyToAuthor() == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindText(16, messageEntity.getReplyToAuthor());
                }
                if (messageEntity.getReplyToSnippet() == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindText(17, messageEntity.getReplyToSnippet());
                }
                sQLiteStatement.bindLong(18, messageEntity.getReplyToHasAttachment() ? 1L : 0L);
                if (messageEntity.getVoiceDurationMs() == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    // voiceDurationMs is unboxed with intValue and widened to long by bindLong; a
                    // value of 4500 is stored as 4500.
                    sQLiteStatement.bindLong(19, messageEntity.getVoiceDurationMs().intValue());
                }
                if (messageEntity.getVoicePeaks() == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindText(20, messageEntity.getVoicePeaks());
                }
                if (messageEntity.getAttachmentName() == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindText(21, messageEntity.getAttachmentName());
                }
                if (messageEntity.getAttachmentSize() == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindLong(22, messageEntity.getAttachmentSize().longValue());
                }
                sQLiteStatement.bindLong(23, messageEntity.getModeration());
                // pendingKey becomes 1 or 0, while moderation before it and kind after it are
                // bound as plain numbers with no null check.
                sQLiteStatement.bindLong(24, messageEntity.getPendingKey() ? 1L : 0L);
                sQLiteStatement.bindLong(25, messageEntity.getKind());
                if (messageEntity.getOriginNode() == null) {
                    sQLiteStatement.bindNull(26);
                } else {
                    sQLiteStatement.bindLong(26, messageEntity.getOriginNode().longValue());
                }
                if (messageEntity.getOriginName() == null) {
                    sQLiteStatement.bindNull(27);
                } else {
                    sQLiteStatement.bindText(27, messageEntity.getOriginName());
                }
                if (messageEntity.getOriginChannel() == null) {
                    sQLiteStatement.bindNull(28);
                } else {
                    sQLiteStatement.bindText(28, messageEntity.getOriginChannel());
                }
                if (messageEntity.getOriginHops() == null) {
                    sQLiteStatement.bindNull(29);
                } else {
                    sQLiteStatement.bindLong(29, messageEntity.getOriginHops().intValue());
                }
                if (messageEntity.getOriginSnrDeci() == null) {
                    sQLiteStatement.bindNull(30);
                } else {
                    sQLiteStatement.bindLong(30, messageEntity.getOriginSnrDeci().intValue());
                }
                // originViaMqtt at 31 is a flag stored as 1 or 0, whereas originSigned at 33 is
                // bound as a number rather than a flag.
                sQLiteStatement.bindLong(31, messageEntity.getOriginViaMqtt() ? 1L : 0L);
                if (messageEntity.getOriginPeerId() == null) {
                    sQLiteStatement.bindNull(32);
                } else {
                    sQLiteStatement.bindText(32, messageEntity.getOriginPeerId());
                }
                sQLiteStatement.bindLong(33, messageEntity.getOriginSigned());
                sQLiteStatement.bindLong(34, messageEntity.getAttachmentAnimated() ? 1L : 0L);
                if (messageEntity.getAttachmentPlainHash() == null) {
                    sQLiteStatement.bindNull(35);
                } else {
                    sQLiteStatement.bindText(35, messageEntity.getAttachmentPlainHash());
                }
                if (messageEntity.getAttachmentSourceHash() == null) {
                    sQLiteStatement.bindNull(36);
                } else {
                    sQLiteStatement.bindText(36, messageEntity.getAttachmentSourceHash());
                }
                sQLiteStatement.bindLong(37, messageEntity.getReplyCheck());
                sQLiteStatement.bindLong(38, messageEntity.getReplyToFlagged() ? 1L : 0L);
                sQLiteStatement.bindLong(39, messageEntity.getAttachmentFetchApproved() ? 1L : 0L);
                if (messageEntity.getVideoDurationMs() == null) {
                    sQLiteStatement.bindNull(40);
                } else {
                    // videoDurationMs is unwrapped with longValue and the width and height below
                    // with intValue; all three end up as integers in SQLite.
                    sQLiteStatement.bindLong(40, messageEntity.getVideoDurationMs().longValue());
                }
                if (messageEntity.getVideoWidth() == null) {
                    sQLiteStatement.bindNull(41);
                } else {
                    sQLiteStatement.bindLong(41, messageEntity.getVideoWidth().intValue());
                }
                if (messageEntity.getVideoHeight() == null) {
                    sQLiteStatement.bindNull(42);
                } else {
                    sQLiteStatement.bindLong(42, messageEntity.getVideoHeight().intValue());
                }
                if (messageEntity.getVideoPoster() == null) {
                    sQLiteStatement.bindNull(43);
                } else {
                    sQLiteStatement.bindText(43, messageEntity.getVideoPoster());
                }
                sQLiteStatement.bindLong(44, messageEntity.getVideoPosterFlagged() ? 1L : 0L);
                if (messageEntity.getVoiceTranscript() == null) {
                    sQLiteStatement.bindNull(45);
                } else {
                    sQLiteStatement.bindText(45, messageEntity.getVoiceTranscript());
                }
                if (messageEntity.getStyles() == null) {
                    sQLiteStatement.bindNull(46);
                } else {
                    sQLiteStatement.bindText(46, messageEntity.getStyles());
                }
                if (messageEntity.getTranslation() == null) {
                    sQLiteStatement.bindNull(47);
                } else {
                    sQLiteStatement.bindText(47, messageEntity.getTranslation());
                }
                if (messageEntity.getTranslationFrom() == null) {
                    sQLiteStatement.bindNull(48);
                } else {
                    sQLiteStatement.bindText(48, messageEntity.getTranslationFrom());
                }
                if (messageEntity.getTranslationTo() == null) {
                    sQLiteStatement.bindNull(49);
                } else {
                    sQLiteStatement.bindText(49, messageEntity.getTranslationTo());
                }
                // Two flags in a row, at 50 and 51, each stored as 1 or 0.
                sQLiteStatement.bindLong(50, messageEntity.getTranslationFlagged() ? 1L : 0L);
                sQLiteStatement.bindLong(51, messageEntity.getTranslationGuessed() ? 1L : 0L);
                if (messageEntity.getBodyLang() == null) {
                    sQLiteStatement.bindNull(52);
                } else {
                    sQLiteStatement.bindText(52, messageEntity.getBodyLang());
                }
                if (messageEntity.getAuthorReads() == null) {
                    sQLiteStatement.bindNull(53);
                } else {
                    sQLiteStatement.bindText(53, messageEntity.getAuthorReads());
                }
                if (messageEntity.getDraftTranslatedFrom() == null) {
                    sQLiteStatement.bindNull(54);
                } else {
                    sQLiteStatement.bindText(54, messageEntity.getDraftTranslatedFrom());
                }
                // This last index, 55, must stay equal to the column count in case 11's SQL.
                sQLiteStatement.bindLong(55, messageEntity.getSealedConfirmed() ? 1L : 0L);
                break;
            case 12:
                // Binds exactly as case 11 does, field for field. A change to one block must be
                // copied to the other, since the two kinds differ only in the SQL conflict clause.
                MessageEntity messageEntity2 = (MessageEntity) obj;
                sQLiteStatement.bindText(1, messageEntity2.getId());
                sQLiteStatement.bindText(2, messageEntity2.getSenderId());
                if (messageEntity2.getRecipientId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, messageEntity2.getRecipientId());
                }
                sQLiteStatement.bindText(4, messageEntity2.getConversationId());
                sQLiteStatement.bindText(5, messageEntity2.getBody());
                sQLiteStatement.bindLong(6, messageEntity2.getSentAt());
                sQLiteStatement.bindLong(7, messageEntity2.getReceived() ? 1L : 0L);
                sQLiteStatement.bindLong(8, messageEntity2.getReceivedVia());
                if (messageEntity2.getArrivedAt() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, messageEntity2.getArrivedAt().longValue());
                }
                sQLiteStatement.bindText(10, messageEntity2.getMentions());
                if (messageEntity2.getAttachmentHash() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindText(11, messageEntity2.getAttachmentHash());
                }
                if (messageEntity2.getAttachmentMime() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, messageEntity2.getAttachmentMime());
                }
                if (messageEntity2.getAttachmentKey() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, messageEntity2.getAttachmentKey());
                }
                if (messageEntity2.getReplyToId() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindText(14, messageEntity2.getReplyToId());
                }
                if (messageEntity2.getReplyToAuthorId() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindText(15, messageEntity2.getReplyToAuthorId());
                }
                if (messageEntity2.getReplyToAuthor() == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindText(16, messageEntity2.getReplyToAuthor());
                }
                if (messageEntity2.getReplyToSnippet() == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindText(17, messageEntity2.getReplyToSnippet());
                }
                sQLiteStatement.bindLong(18, messageEntity2.getReplyToHasAttachment() ? 1L : 0L);
                if (messageEntity2.getVoiceDurationMs() == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindLong(19, messageEntity2.getVoiceDurationMs().intValue());
                }
                if (messageEntity2.getVoicePeaks() == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindText(20, messageEntity2.getVoicePeaks());
                }
                if (messageEntity2.getAttachmentName() == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindText(21, messageEntity2.getAttachmentName());
                }
                if (messageEntity2.getAttachmentSize() == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindLong(22, messageEntity2.getAttachmentSize().longValue());
                }
                sQLiteStatement.bindLong(23, messageEntity2.getModeration());
                sQLiteStatement.bindLong(24, messageEntity2.getPendingKey() ? 1L : 0L);
                sQLiteStatement.bindLong(25, messageEntity2.getKind());
                if (messageEntity2.getOriginNode() == null) {
                    sQLiteStatement.bindNull(26);
                } else {
                    sQLiteStatement.bindLong(26, messageEntity2.getOriginNode().longValue());
                }
                if (messageEntity2.getOriginName() == null) {
                    sQLiteStatement.bindNull(27);
                } else {
                    sQLiteStatement.bindText(27, messageEntity2.getOriginName());
                }
                if (messageEntity2.getOriginChannel() == null) {
                    sQLiteStatement.bindNull(28);
                } else {
                    sQLiteStatement.bindText(28, messageEntity2.getOriginChannel());
                }
                if (messageEntity2.getOriginHops() == null) {
                    sQLiteStatement.bindNull(29);
                } else {
                    sQLiteStatement.bindLong(29, messageEntity2.getOriginHops().intValue());
                }
                if (messageEntity2.getOriginSnrDeci() == null) {
                    sQLiteStatement.bindNull(30);
                } else {
                    sQLiteStatement.bindLong(30, messageEntity2.getOriginSnrDeci().intValue());
                }
                sQLiteStatement.bindLong(31, messageEntity2.getOriginViaMqtt() ? 1L : 0L);
                if (messageEntity2.getOriginPeerId() == null) {
                    sQLiteStatement.bindNull(32);
                } else {
                    sQLiteStatement.bindText(32, messageEntity2.getOriginPeerId());
                }
                sQLiteStatement.bindLong(33, messageEntity2.getOriginSigned());
                sQLiteStatement.bindLong(34, messageEntity2.getAttachmentAnimated() ? 1L : 0L);
                if (messageEntity2.getAttachmentPlainHash() == null) {
                    sQLiteStatement.bindNull(35);
                } else {
                    sQLiteStatement.bindText(35, messageEntity2.getAttachmentPlainHash());
                }
                if (messageEntity2.getAttachmentSourceHash() == null) {
                    sQLiteStatement.bindNull(36);
                } else {
                    sQLiteStatement.bindText(36, messageEntity2.getAttachmentSourceHash());
                }
                sQLiteStatement.bindLong(37, messageEntity2.getReplyCheck());
                sQLiteStatement.bindLong(38, messageEntity2.getReplyToFlagged() ? 1L : 0L);
                sQLiteStatement.bindLong(39, messageEntity2.getAttachmentFetchApproved() ? 1L : 0L);
                if (messageEntity2.getVideoDurationMs() == null) {
                    sQLiteStatement.bindNull(40);
                } else {
                    sQLiteStatement.bindLong(40, messageEntity2.getVideoDurationMs().longValue());
                }
                if (messageEntity2.getVideoWidth() == null) {
                    sQLiteStatement.bindNull(41);
                } else {
                    sQLiteStatement.bindLong(41, messageEntity2.getVideoWidth().intValue());
                }
                if (messageEntity2.getVideoHeight() == null) {
                    sQLiteStatement.bindNull(42);
                } else {
                    sQLiteStatement.bindLong(42, messageEntity2.getVideoHeight().intValue());
                }
                if (messageEntity2.getVideoPoster() == null) {
                    sQLiteStatement.bindNull(43);
                } else {
                    sQLiteStatement.bindText(43, messageEntity2.getVideoPoster());
                }
                sQLiteStatement.bindLong(44, messageEntity2.getVideoPosterFlagged() ? 1L : 0L);
                if (messageEntity2.getVoiceTranscript() == null) {
                    sQLiteStatement.bindNull(45);
                } else {
                    sQLiteStatement.bindText(45, messageEntity2.getVoiceTranscript());
                }
                if (messageEntity2.getStyles() == null) {
                    sQLiteStatement.bindNull(46);
                } else {
                    sQLiteStatement.bindText(46, messageEntity2.getStyles());
                }
                if (messageEntity2.getTranslation() == null) {
                    sQLiteStatement.bindNull(47);
                } else {
                    sQLiteStatement.bindText(47, messageEntity2.getTranslation());
                }
                if (messageEntity2.getTranslationFrom() == null) {
                    sQLiteStatement.bindNull(48);
                } else {
                    sQLiteStatement.bindText(48, messageEntity2.getTranslationFrom());
                }
                if (messageEntity2.getTranslationTo() == null) {
                    sQLiteStatement.bindNull(49);
                } else {
                    sQLiteStatement.bindText(49, messageEntity2.getTranslationTo());
                }
                sQLiteStatement.bindLong(50, messageEntity2.getTranslationFlagged() ? 1L : 0L);
                sQLiteStatement.bindLong(51, messageEntity2.getTranslationGuessed() ? 1L : 0L);
                if (messageEntity2.getBodyLang() == null) {
                    sQLiteStatement.bindNull(52);
                } else {
                    sQLiteStatement.bindText(52, messageEntity2.getBodyLang());
                }
                if (messageEntity2.getAuthorReads() == null) {
                    sQLiteStatement.bindNull(53);
                } else {
                    sQLiteStatement.bindText(53, messageEntity2.getAuthorReads());
                }
                if (messageEntity2.getDraftTranslatedFrom() == null) {
                    sQLiteStatement.bindNull(54);
                } else {
                    sQLiteStatement.bindText(54, messageEntity2.getDraftTranslatedFrom());
                }
                // Ends at index 55, the same as case 11.
                sQLiteStatement.bindLong(55, messageEntity2.getSealedConfirmed() ? 1L : 0L);
                break;
            case 13:
                // Fields are bound in the order messageId, ackerNodeId, notedAt, via. The last two
                // are numbers.
                MessageReceipt messageReceipt = (MessageReceipt) obj;
                sQLiteStatement.bindText(1, messageReceipt.getMessageId());
                sQLiteStatement.bindText(2, messageReceipt.getAckerNodeId());
                sQLiteStatement.bindLong(3, messageReceipt.getNotedAt());
                sQLiteStatement.bindLong(4, messageReceipt.getVia());
                break;
            case 14:
                MetPeerEntity metPeerEntity = (MetPeerEntity) obj;
                sQLiteStatement.bindText(1, metPeerEntity.getNodeId());
                sQLiteStatement.bindLong(2, metPeerEntity.getFirstMetAt());
                sQLiteStatement.bindLong(3, metPeerEntity.getLastMetAt());
                break;
            case 15:
                PeerBadgeEntity peerBadgeEntity = (PeerBadgeEntity) obj;
                sQLiteStatement.bindText(1, peerBadgeEntity.getNodeId());
                // position is a number at 2; wrapper and r are blobs at 3 and 4.
                sQLiteStatement.bindLong(2, peerBadgeEntity.getPosition());
                sQLiteStatement.bindBlob(3, peerBadgeEntity.getWrapper());
                sQLiteStatement.bindBlob(4, peerBadgeEntity.getR());
                break;
            case 16:
                // HashSizeRow fills the hash, holder and size columns of photo_refusals, in that
                // order.
                HashSizeRow hashSizeRow = (HashSizeRow) obj;
                sQLiteStatement.bindText(1, hashSizeRow.getHash());
                sQLiteStatement.bindText(2, hashSizeRow.getHolder());
                sQLiteStatement.bindLong(3, hashSizeRow.getSize());
                break;
            case 17:
                PinEntity pinEntity = (PinEntity) obj;
                sQLiteStatement.bindText(1, pinEntity.getMessageId());
                sQLiteStatement.bindLong(2, pinEntity.getPinnedAt());
                break;
            case 18:
                OwnPresenceKeyEntity ownPresenceKeyEntity = (OwnPresenceKeyEntity) obj;
                // generation is the first column and is bound as a number, not as text like the
                // leading keys of most other tables here.
                sQLiteStatement.bindLong(1, ownPresenceKeyEntity.getGeneration());
                sQLiteStatement.bindBlob(2, ownPresenceKeyEntity.getKey());
                sQLiteStatement.bindLong(3, ownPresenceKeyEntity.getMintedAt());
                if (ownPresenceKeyEntity.getActivatedAt() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, ownPresenceKeyEntity.getActivatedAt().longValue());
                }
                sQLiteStatement.bindText(5, ownPresenceKeyEntity.getAudience());
                if (ownPresenceKeyEntity.getMarkSlot() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, ownPresenceKeyEntity.getMarkSlot().longValue());
                }
                // markRestart is unboxed with intValue only after the null test. Either branch
                // returns, which ends bind.
                if (ownPresenceKeyEntity.getMarkRestart() == null) {
                    sQLiteStatement.bindNull(7);
                    return;
                } else {
                    sQLiteStatement.bindLong(7, ownPresenceKeyEntity.getMarkRestart().intValue());
                    return;
                }
            case 19:
                PeerPresenceKeyEntity peerPresenceKeyEntity = (PeerPresenceKeyEntity) obj;
                sQLiteStatement.bindText(1, peerPresenceKeyEntity.getNodeId());
                sQLiteStatement.bindLong(2, peerPresenceKeyEntity.getGeneration());
                sQLiteStatement.bindBlob(3, peerPresenceKeyEntity.getKey());
                sQLiteStatement.bindLong(4, peerPresenceKeyEntity.getReceivedAt());
                // rootTag is bound directly here with no null test, unlike the nullable rootTag in
                // case 9.
                sQLiteStatement.bindLong(5, peerPresenceKeyEntity.getRootTag());
                break;
            case 20:
                RatchetSessionEntity ratchetSession = (RatchetSessionEntity) obj;
                sQLiteStatement.bindText(1, ratchetSession.getPeerId());
                // confirmed and weAreInitiator are flags, stored as 1 or 0 at indexes 2 and 3.
                sQLiteStatement.bindLong(2, ratchetSession.getConfirmed() ? 1L : 0L);
                sQLiteStatement.bindLong(3, ratchetSession.getWeAreInitiator() ? 1L : 0L);
                sQLiteStatement.bindBlob(4, ratchetSession.getRoot());
                if (ratchetSession.getPrevRoot() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindBlob(5, ratchetSession.getPrevRoot());
                }
                sQLiteStatement.bindLong(6, ratchetSession.getPrevRootWeAreInitiator() ? 1L : 0L);
                // prevRootExpiresAt is bound on every call, even when prevRoot at index 5 is NULL,
                // so a session with no previous root still stores a number here.
                sQLiteStatement.bindLong(7, ratchetSession.getPrevRootExpiresAt());
                if (ratchetSession.getPrevRootOwnInitAt() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindLong(8, ratchetSession.getPrevRootOwnInitAt().longValue());
                }
                sQLiteStatement.bindLong(9, ratchetSession.getEstablishedAt());
                if (ratchetSession.getInitEphPub() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindBlob(10, ratchetSession.getInitEphPub());
                }
                // initPkid is bound directly as a number, even though the public-key blob at index
                // 10 before it may be NULL.
                sQLiteStatement.bindLong(11, ratchetSession.getInitPkid());
                if (ratchetSession.getPeerInitEphPub() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindBlob(12, ratchetSession.getPeerInitEphPub());
                }
                if (ratchetSession.getPeerBasePub() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindBlob(13, ratchetSession.getPeerBasePub());
                }
                sQLiteStatement.bindLong(14, ratchetSession.getPeerBaseEpoch());
                sQLiteStatement.bindLong(15, ratchetSession.getSendEpoch());
                if (ratchetSession.getSendEpochPub() == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindBlob(16, ratchetSession.getSendEpochPub());
                }
                if (ratchetSession.getSendChainKey() == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindBlob(17, ratchetSession.getSendChainKey());
                }
                sQLiteStatement.bindLong(18, ratchetSession.getSendCount());
                sQLiteStatement.bindLong(19, ratchetSession.getSendEpochStartedAt());
                sQLiteStatement.bindLong(20, ratchetSession.getSendEpochBaseEpoch());
                if (ratchetSession.getSendEpochExport() == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindBlob(21, ratchetSession.getSendEpochExport());
                }
                sQLiteStatement.bindLong(22, ratchetSession.getHighestPeAcked());
                sQLiteStatement.bindLong(23, ratchetSession.getLastResetSentAt());
                // updatedAt closes the row at index 24, the final column of the ratchet_sessions
                // statement.
                sQLiteStatement.bindLong(24, ratchetSession.getUpdatedAt());
                break;
            case 21:
                RatchetEpoch ratchetEpoch = (RatchetEpoch) obj;
                sQLiteStatement.bindText(1, ratchetEpoch.getPeerId());
                sQLiteStatement.bindLong(2, ratchetEpoch.getEpoch());
                sQLiteStatement.bindBlob(3, ratchetEpoch.getPriv());
                sQLiteStatement.bindBlob(4, ratchetEpoch.getPub());
                sQLiteStatement.bindLong(5, ratchetEpoch.getCreatedAt());
                break;
            case 22:
                RatchetRecvEpochEntity ratchetRecvEpochEntity = (RatchetRecvEpochEntity) obj;
                sQLiteStatement.bindText(1, ratchetRecvEpochEntity.getPeerId());
                sQLiteStatement.bindLong(2, ratchetRecvEpochEntity.getEpoch());
                // rootTag is bound before chainKey, matching the order rootTag, chainKey in this
                // table's column list.
                sQLiteStatement.bindLong(3, ratchetRecvEpochEntity.getRootTag());
                sQLiteStatement.bindBlob(4, ratchetRecvEpochEntity.getChainKey());
                sQLiteStatement.bindLong(5, ratchetRecvEpochEntity.getNext());
                sQLiteStatement.bindLong(6, ratchetRecvEpochEntity.getLastUsedAt());
                break;
            case 23:
                RatchetSkippedKeyEntity ratchetSkippedKeyEntity = (RatchetSkippedKeyEntity) obj;
                sQLiteStatement.bindText(1, ratchetSkippedKeyEntity.getPeerId());
                sQLiteStatement.bindLong(2, ratchetSkippedKeyEntity.getEpoch());
                sQLiteStatement.bindLong(3, ratchetSkippedKeyEntity.getIdx());
                // In this table rootTag follows idx at index 4, and msgKey is the blob at index 5.
                sQLiteStatement.bindLong(4, ratchetSkippedKeyEntity.getRootTag());
                sQLiteStatement.bindBlob(5, ratchetSkippedKeyEntity.getMsgKey());
                sQLiteStatement.bindLong(6, ratchetSkippedKeyEntity.getCreatedAt());
                break;
            case 24:
                ReactionEntity messageReaction = (ReactionEntity) obj;
                sQLiteStatement.bindText(1, messageReaction.getMessageId());
                sQLiteStatement.bindText(2, messageReaction.getReactorNodeId());
                // emoji may be null, so a reaction row can be stored with SQL NULL in that column.
                if (messageReaction.getEmoji() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, messageReaction.getEmoji());
                }
                sQLiteStatement.bindLong(4, messageReaction.getUpdatedAt());
                break;
            default:
                // Reached for every kind that the numbered cases do not match, just as
                // createQuery's default returns the scope_configs statement, so the two defaults
                // stay paired.
                ScopeConfigRecord scopeConfigRecord = (ScopeConfigRecord) obj;
                sQLiteStatement.bindText(1, scopeConfigRecord.getConversationId());
                sQLiteStatement.bindText(2, scopeConfigRecord.getIssuer());
                if (scopeConfigRecord.getGroupId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, scopeConfigRecord.getGroupId());
                }
                // spools is bound as text with no null check, while groupId at index 3 may be
                // NULL.
                sQLiteStatement.bindText(4, scopeConfigRecord.getSpools());
                sQLiteStatement.bindLong(5, scopeConfigRecord.getMaxFrames());
                sQLiteStatement.bindLong(6, scopeConfigRecord.getTtlMs());
                sQLiteStatement.bindLong(7, scopeConfigRecord.getMaxBlob());
                sQLiteStatement.bindLong(8, scopeConfigRecord.getVersion());
                sQLiteStatement.bindLong(9, scopeConfigRecord.getReceivedAt());
                break;
        }
    }
}
