/*
 * Builds the INSERT statement that stores one entity object in one of several SQLite tables, and
 * binds that object's fields to the statement's positional parameters. The byte kind is fixed when
 * the adapter is constructed. It selects both the SQL text that createQuery() returns and the
 * branch of bind() that reads the entity, so one instance serves exactly one entity type. Room's
 * EntityInsertAdapter prepares a statement from createQuery() and then calls bind() for each
 * entity before executing it. Every bind() branch writes parameters 1 through N in the same order
 * as the column list of its INSERT, storing booleans as 1 or 0, absent nullable values as SQL NULL
 * and byte arrays as blobs.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room-style insert adapter that serves eighteen tables from one class; kind picks both the SQL
 * text in createQuery() and the binding branch in bind(), so both switches must keep the same
 * case numbers.
 */
public final class TableInsertAdapter extends EntityInsertAdapter {
    // Selects the entity type and target table handled by this adapter.
    public final byte kind;

    /**
     * No range check is made: any byte is accepted. Values 0 to 16 have their own cases, and every
     * other value, including all negative bytes, selects the reactions branch in both switches.
     */
    public TableInsertAdapter(byte kind) {
        super();
        // The field is final, so one instance returns the same SQL and the same binding layout for
        // its whole life. A different table needs a separate adapter instance.
        this.kind = kind;
    }

    /**
     * The runtime type of value must match kind. In every branch the cast is the first statement,
     * so a mismatched object fails with ClassCastException before any parameter is written.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Every branch ends in return, so control never falls into the next case's bindings. The
        // layouts differ in length and type, so a fall-through would write the wrong values.
        switch (kind) {
            // Three parameters for the blobs table, in the order hash, mime, bytes. The matching
            // INSERT OR IGNORE skips a row that would violate a uniqueness constraint, so bytes
            // already stored under a conflicting key stay as they were.
            case 0: {
                BlobEntity blob = (BlobEntity) value;
                // getClass() is called only for its side effect. On a null statement or a null
                // entity it throws NullPointerException before anything is bound. The same pair of
                // calls opens every branch below.
                statement.getClass();
                blob.getClass();
                // Text, text, then blob. Because binding is by position, swapping these calls
                // would store the hash under mime.
                statement.bindText(1, blob.getHash());
                statement.bindText(2, blob.getMime());
                statement.bindBlob(3, blob.getBytes());
                return;
            }
            case 1: {
                // Verdict rows use INSERT OR REPLACE. A verdict that conflicts with an existing
                // row deletes that row and writes this one in its place, so the latest score wins.
                BlobVerdictEntity verdict = (BlobVerdictEntity) value;
                statement.getClass();
                verdict.getClass();
                statement.bindText(1, verdict.getHash());
                // SQLite has no boolean type, so flagged is stored as the integer 1 and anything
                // else as 0. The score goes in as a double.
                statement.bindLong(2, verdict.isFlagged() ? 1 : 0);
                statement.bindDouble(3, verdict.getScore());
                return;
            }
            case 2: {
                // Twelve parameters, in the order of the forward_store column list in
                // createQuery().
                ForwardEntity forward = (ForwardEntity) value;
                statement.getClass();
                forward.getClass();
                statement.bindText(1, forward.id);
                String recipientId = forward.recipientId;
                // recipientId and groupId are both optional. Each null is written through
                // bindNull, so the column holds SQL NULL rather than a text value.
                if (recipientId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, recipientId);
                }
                String groupId = forward.groupId;
                if (groupId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, groupId);
                }
                statement.bindText(4, forward.senderId);
                statement.bindText(5, forward.type);
                statement.bindLong(6, forward.origin);
                // signedBytes fills the `signed` column and signatureBytes fills `sig`. The link
                // rests only on indexes 7 and 8 matching the column list, not on the names.
                statement.bindBlob(7, forward.signedBytes);
                statement.bindBlob(8, forward.signatureBytes);
                // Three long values go at indexes 9 to 11 exactly as the entity holds them. No
                // unit conversion happens here.
                statement.bindLong(9, forward.sentAt);
                statement.bindLong(10, forward.receivedAt);
                statement.bindLong(11, forward.expiresAt);
                // The last column is optional. A null attachmentHash stores NULL at index 12.
                String attachmentHash = forward.attachmentHash;
                if (attachmentHash == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, attachmentHash);
                }
                return;
            }
            case 3: {
                // Groups use a plain INSERT. A row that conflicts with an existing key makes the
                // statement fail instead of being skipped or replaced, so callers must not rely on
                // this adapter to overwrite a group.
                GroupRecord2 group = (GroupRecord2) value;
                statement.getClass();
                group.getClass();
                statement.bindText(1, group.groupId);
                statement.bindText(2, group.name);
                // members and departed are each bound as a single text value exactly as the entity
                // holds them. This adapter applies no encoding.
                statement.bindText(3, group.members);
                statement.bindText(4, group.createdBy);
                statement.bindLong(5, group.createdAt);
                statement.bindLong(6, group.nameUpdatedAt);
                // left is stored as 1 for true and 0 for false.
                statement.bindLong(7, group.left ? 1 : 0);
                statement.bindText(8, group.departed);
                String photoHash = group.photoHash;
                // photoHash is the only value in this branch with a null check, giving NULL at
                // index 9. photoUpdatedAt at index 10 is bound directly.
                if (photoHash == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, photoHash);
                }
                statement.bindLong(10, group.photoUpdatedAt);
                return;
            }
            case 4: {
                // Seven parameters with no null branches. INSERT OR IGNORE means a row that
                // conflicts with one already stored is dropped, so an existing skipped key is
                // never overwritten by this path.
                GroupSkippedKeyEntity skippedKey = (GroupSkippedKeyEntity) value;
                statement.getClass();
                skippedKey.getClass();
                statement.bindText(1, skippedKey.getGroupId());
                statement.bindText(2, skippedKey.getSenderId());
                statement.bindLong(3, skippedKey.getEpoch());
                statement.bindLong(4, skippedKey.getMintedAt());
                statement.bindLong(5, skippedKey.getIdx());
                // msgKey is a byte array and is bound as a blob at index 6, between the long idx
                // and the long createdAt.
                statement.bindBlob(6, skippedKey.getMsgKey());
                statement.bindLong(7, skippedKey.getCreatedAt());
                return;
            }
            case 5: {
                // Eight parameters. seed, chainKey and export are blobs at 3, 4 and 7, with longs
                // between them. Moving any call here requires the same move in the
                // group_send_chains column list.
                GroupSendChain sendChain = (GroupSendChain) value;
                statement.getClass();
                sendChain.getClass();
                // Plain INSERT, so a send chain that conflicts with an existing row fails rather
                // than replacing it.
                statement.bindText(1, sendChain.getGroupId());
                statement.bindLong(2, sendChain.getEpoch());
                statement.bindBlob(3, sendChain.getSeed());
                statement.bindBlob(4, sendChain.getChainKey());
                statement.bindLong(5, sendChain.getCount());
                statement.bindLong(6, sendChain.getMintedAt());
                statement.bindBlob(7, sendChain.getExport());
                statement.bindLong(8, sendChain.getUpdatedAt());
                return;
            }
            case 6: {
                // Seven parameters for group_recv_chains. The two text ids come first, then epoch
                // and mintedAt as longs, the chain key as a blob, then next and lastUsedAt.
                GroupRecvChain recvChain = (GroupRecvChain) value;
                statement.getClass();
                recvChain.getClass();
                statement.bindText(1, recvChain.getGroupId());
                statement.bindText(2, recvChain.getSenderId());
                statement.bindLong(3, recvChain.getEpoch());
                statement.bindLong(4, recvChain.getMintedAt());
                statement.bindBlob(5, recvChain.getChainKey());
                statement.bindLong(6, recvChain.getNext());
                statement.bindLong(7, recvChain.getLastUsedAt());
                return;
            }
            case 7: {
                // Six parameters and no null branches: two text ids followed by four long values
                // for the sent and acknowledged epoch and time.
                GroupKeySendEntity keySend = (GroupKeySendEntity) value;
                statement.getClass();
                keySend.getClass();
                statement.bindText(1, keySend.getGroupId());
                statement.bindText(2, keySend.getMemberId());
                statement.bindLong(3, keySend.getSentEpoch());
                statement.bindLong(4, keySend.getSentAt());
                statement.bindLong(5, keySend.getAckedEpoch());
                statement.bindLong(6, keySend.getAckedAt());
                return;
            }
            case 8: {
                // Nine parameters for group_roots, inserted with a plain INSERT.
                GroupRootEntity groupRoot = (GroupRootEntity) value;
                statement.getClass();
                groupRoot.getClass();
                statement.bindText(1, groupRoot.getGroupId());
                // root and prevRoot are the only values in this branch checked for null. A missing
                // array becomes NULL at index 2 or 5, and a present one is bound as a blob.
                byte[] root = groupRoot.getRoot();
                if (root == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, root);
                }
                statement.bindLong(3, groupRoot.getVersion());
                statement.bindText(4, groupRoot.getMinter());
                byte[] prevRoot = groupRoot.getPrevRoot();
                if (prevRoot == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, prevRoot);
                }
                // The remaining four values at 6 to 9 are bound as longs without a null branch.
                statement.bindLong(6, groupRoot.getPrevVersion());
                statement.bindLong(7, groupRoot.getPrevExpiresAt());
                statement.bindLong(8, groupRoot.getFirstEligibleAt());
                statement.bindLong(9, groupRoot.getRemintDueAt());
                return;
            }
            case 9: {
                // Thirty-three parameters in the order of the messages column list. The same
                // binding code appears under kind 10, and only the SQL text differs between the
                // two.
                MessageRecord message = (MessageRecord) value;
                statement.getClass();
                message.getClass();
                statement.bindText(1, message.id);
                statement.bindText(2, message.senderId);
                String recipientId = message.recipientId;
                if (recipientId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, recipientId);
                }
                // conversationId and body are bound as text without a null branch, unlike
                // recipientId just above.
                statement.bindText(4, message.conversationId);
                statement.bindText(5, message.body);
                statement.bindLong(6, message.sentAt);
                // received becomes 1 or 0, and receivedVia follows at 8 as a long.
                statement.bindLong(7, message.received ? 1 : 0);
                statement.bindLong(8, message.receivedVia);
                // arrivedAt is a boxed Long. Null maps to NULL, and any other value is unboxed
                // into bindLong.
                Long arrivedAt = message.arrivedAt;
                if (arrivedAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, arrivedAt);
                }
                // mentions is bound directly as text. It is followed by a run of optional
                // attachment and reply fields, each of which turns null into NULL.
                statement.bindText(10, message.mentions);
                String attachmentHash = message.attachmentHash;
                if (attachmentHash == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, attachmentHash);
                }
                String attachmentMime = message.attachmentMime;
                if (attachmentMime == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, attachmentMime);
                }
                String attachmentKey = message.attachmentKey;
                if (attachmentKey == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, attachmentKey);
                }
                String replyToId = message.replyToId;
                if (replyToId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, replyToId);
                }
                String replyToAuthorId = message.replyToAuthorId;
                if (replyToAuthorId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, replyToAuthorId);
                }
                String replyToAuthor = message.replyToAuthor;
                if (replyToAuthor == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, replyToAuthor);
                }
                String replyToSnippet = message.replyToSnippet;
                if (replyToSnippet == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, replyToSnippet);
                }
                // replyToHasAttachment is stored as 1 or 0 at index 18.
                statement.bindLong(18, message.replyToHasAttachment ? 1 : 0);
                // voiceDurationMs is a boxed Integer. Its intValue() is widened to long for
                // bindLong, so 4500 is stored as the integer 4500, and null stores NULL.
                Integer voiceDurationMs = message.voiceDurationMs;
                if (voiceDurationMs == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, voiceDurationMs.intValue());
                }
                String voicePeaks = message.voicePeaks;
                if (voicePeaks == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, voicePeaks);
                }
                String attachmentName = message.attachmentName;
                if (attachmentName == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, attachmentName);
                }
                // attachmentSize is a boxed Long. It is unboxed only after the null check, so a
                // missing size never throws here.
                Long attachmentSize = message.attachmentSize;
                if (attachmentSize == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, attachmentSize);
                }
                // moderation, pendingKey and kind fill 23 to 25. This kind is the message's own
                // field, not the adapter's kind field that drives the switch.
                statement.bindLong(23, message.moderation);
                statement.bindLong(24, message.pendingKey ? 1 : 0);
                statement.bindLong(25, message.kind);
                // The origin fields from 26 to 32 are mostly optional. Each boxed or text value
                // turns null into NULL, while originViaMqtt at 31 is a boolean stored as 1 or 0.
                Long originNode = message.originNode;
                if (originNode == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, originNode);
                }
                String originName = message.originName;
                if (originName == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, originName);
                }
                String originChannel = message.originChannel;
                if (originChannel == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, originChannel);
                }
                Integer originHops = message.originHops;
                if (originHops == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, originHops.intValue());
                }
                Integer originSnrDeci = message.originSnrDeci;
                if (originSnrDeci == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, originSnrDeci.intValue());
                }
                statement.bindLong(31, message.originViaMqtt ? 1 : 0);
                String originPeerId = message.originPeerId;
                if (originPeerId == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, originPeerId);
                }
                // originSigned is the final parameter at index 33 and is bound as a long without a
                // null branch.
                statement.bindLong(33, message.originSigned);
                return;
            }
            case 10: {
                // Binds the same thirty-three values in the same order as kind 9. The two branches
                // share one column list, so any change to one must be copied to the other. Only
                // createQuery() differs: it returns a plain INSERT for this kind.
                MessageRecord message = (MessageRecord) value;
                statement.getClass();
                message.getClass();
                statement.bindText(1, message.id);
                statement.bindText(2, message.senderId);
                String recipientId = message.recipientId;
                if (recipientId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, recipientId);
                }
                statement.bindText(4, message.conversationId);
                statement.bindText(5, message.body);
                statement.bindLong(6, message.sentAt);
                statement.bindLong(7, message.received ? 1 : 0);
                statement.bindLong(8, message.receivedVia);
                Long arrivedAt = message.arrivedAt;
                if (arrivedAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, arrivedAt);
                }
                statement.bindText(10, message.mentions);
                String attachmentHash = message.attachmentHash;
                if (attachmentHash == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, attachmentHash);
                }
                String attachmentMime = message.attachmentMime;
                if (attachmentMime == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, attachmentMime);
                }
                String attachmentKey = message.attachmentKey;
                if (attachmentKey == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, attachmentKey);
                }
                String replyToId = message.replyToId;
                if (replyToId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, replyToId);
                }
                String replyToAuthorId = message.replyToAuthorId;
                if (replyToAuthorId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, replyToAuthorId);
                }
                String replyToAuthor = message.replyToAuthor;
                if (replyToAuthor == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, replyToAuthor);
                }
                String replyToSnippet = message.replyToSnippet;
                if (replyToSnippet == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, replyToSnippet);
                }
                statement.bindLong(18, message.replyToHasAttachment ? 1 : 0);
                Integer voiceDurationMs = message.voiceDurationMs;
                if (voiceDurationMs == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, voiceDurationMs.intValue());
                }
                String voicePeaks = message.voicePeaks;
                if (voicePeaks == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, voicePeaks);
                }
                String attachmentName = message.attachmentName;
                if (attachmentName == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, attachmentName);
                }
                Long attachmentSize = message.attachmentSize;
                if (attachmentSize == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, attachmentSize);
                }
                statement.bindLong(23, message.moderation);
                statement.bindLong(24, message.pendingKey ? 1 : 0);
                statement.bindLong(25, message.kind);
                Long originNode = message.originNode;
                if (originNode == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, originNode);
                }
                String originName = message.originName;
                if (originName == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, originName);
                }
                String originChannel = message.originChannel;
                if (originChannel == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, originChannel);
                }
                Integer originHops = message.originHops;
                if (originHops == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, originHops.intValue());
                }
                Integer originSnrDeci = message.originSnrDeci;
                if (originSnrDeci == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, originSnrDeci.intValue());
                }
                statement.bindLong(31, message.originViaMqtt ? 1 : 0);
                String originPeerId = message.originPeerId;
                if (originPeerId == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, originPeerId);
                }
                statement.bindLong(33, message.originSigned);
                return;
            }
            case 11: {
                // Four parameters for message_receipts. With INSERT OR IGNORE, a receipt that
                // conflicts with an existing row is dropped, and the first one recorded stays.
                ReceiptRow receipt = (ReceiptRow) value;
                statement.getClass();
                receipt.getClass();
                statement.bindText(1, receipt.getMessageId());
                // The two text ids at 1 and 2 are followed by notedAt and via as longs.
                statement.bindText(2, receipt.getAckerNodeId());
                statement.bindLong(3, receipt.getNotedAt());
                statement.bindLong(4, receipt.getVia());
                return;
            }
            case 12: {
                // Seventeen parameters. nodeId, name, status, verified, updatedAt and openToChat
                // are bound without a null check. Every other value writes NULL when missing.
                PeerEntity peer = (PeerEntity) value;
                statement.getClass();
                peer.getClass();
                statement.bindText(1, peer.nodeId);
                statement.bindText(2, peer.name);
                statement.bindText(3, peer.status);
                String avatarHash = peer.avatarHash;
                if (avatarHash == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, avatarHash);
                }
                String pubKey = peer.pubKey;
                if (pubKey == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, pubKey);
                }
                // verified is stored as 1 or 0.
                statement.bindLong(6, peer.verified ? 1 : 0);
                String deviceTag = peer.deviceTag;
                if (deviceTag == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, deviceTag);
                }
                // protoVersion and prekeyId are boxed Integers widened to long through intValue().
                // capabilities, prekeyProfileAt and loraNode are boxed Longs, unboxed only after
                // their null checks.
                Integer protoVersion = peer.protoVersion;
                if (protoVersion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, protoVersion.intValue());
                }
                Long capabilities = peer.capabilities;
                if (capabilities == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, capabilities);
                }
                // updatedAt sits between the optional capabilities and prekey fields and is always
                // bound as a long.
                statement.bindLong(10, peer.updatedAt);
                Integer prekeyId = peer.prekeyId;
                if (prekeyId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, prekeyId.intValue());
                }
                String prekeyPub = peer.prekeyPub;
                if (prekeyPub == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, prekeyPub);
                }
                String prekeySig = peer.prekeySig;
                if (prekeySig == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, prekeySig);
                }
                Long prekeyProfileAt = peer.prekeyProfileAt;
                if (prekeyProfileAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, prekeyProfileAt);
                }
                // openToChat becomes 1 or 0 at index 15, ahead of the two optional lora values.
                statement.bindLong(15, peer.openToChat ? 1 : 0);
                Long loraNode = peer.loraNode;
                if (loraNode == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, loraNode);
                }
                String loraKey = peer.loraKey;
                if (loraKey == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, loraKey);
                }
                return;
            }
            case 13: {
                // Twenty-three parameters for ratchet_sessions. INSERT OR REPLACE means a
                // conflicting session row is deleted and rewritten as a whole from this entity.
                RatchetSessionEntity session = (RatchetSessionEntity) value;
                statement.getClass();
                session.getClass();
                statement.bindText(1, session.getPeerId());
                // The three boolean fields here, confirmed, weAreInitiator and
                // prevRootWeAreInitiator, are each stored as 1 or 0.
                statement.bindLong(2, session.isConfirmed() ? 1 : 0);
                statement.bindLong(3, session.isWeAreInitiator() ? 1 : 0);
                // root is bound as a blob with no null branch, while prevRoot at index 5 may be
                // absent and then stores NULL.
                statement.bindBlob(4, session.getRoot());
                byte[] prevRoot = session.getPrevRoot();
                if (prevRoot == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, prevRoot);
                }
                statement.bindLong(6, session.isPrevRootWeAreInitiator() ? 1 : 0);
                statement.bindLong(7, session.getPrevRootExpiresAt());
                statement.bindLong(8, session.getEstablishedAt());
                // getEphemeralKey() fills the `initEphPub` column, and getPeerIdentityKey() at
                // index 11 fills `peerInitEphPub`. The link is purely positional, since the getter
                // names differ from the column names.
                byte[] ephemeralKey = session.getEphemeralKey();
                if (ephemeralKey == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindBlob(9, ephemeralKey);
                }
                statement.bindLong(10, session.getInitPkid());
                byte[] peerIdentityKey = session.getPeerIdentityKey();
                if (peerIdentityKey == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindBlob(11, peerIdentityKey);
                }
                byte[] peerBasePub = session.getPeerBasePub();
                if (peerBasePub == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindBlob(12, peerBasePub);
                }
                // peerBaseEpoch, sendEpoch and the later counters and times are bound as longs.
                // The nullable byte arrays between them become NULL when missing.
                statement.bindLong(13, session.getPeerBaseEpoch());
                statement.bindLong(14, session.getSendEpoch());
                byte[] sendEpochPub = session.getSendEpochPub();
                if (sendEpochPub == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindBlob(15, sendEpochPub);
                }
                byte[] sendChainKey = session.getSendChainKey();
                if (sendChainKey == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindBlob(16, sendChainKey);
                }
                statement.bindLong(17, session.getSendCount());
                statement.bindLong(18, session.getSendEpochStartedAt());
                statement.bindLong(19, session.getSendEpochBaseEpoch());
                byte[] sendEpochExport = session.getSendEpochExport();
                if (sendEpochExport == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindBlob(20, sendEpochExport);
                }
                // The final three longs, highestPeAcked, lastResetSentAt and updatedAt, fill 21 to
                // 23.
                statement.bindLong(21, session.getHighestPeAcked());
                statement.bindLong(22, session.getLastResetSentAt());
                statement.bindLong(23, session.getUpdatedAt());
                return;
            }
            case 14: {
                // Five parameters with the private and public keys as blobs at 3 and 4. INSERT OR
                // REPLACE overwrites any conflicting epoch row in full.
                LocalEpochRow localEpoch = (LocalEpochRow) value;
                statement.getClass();
                localEpoch.getClass();
                statement.bindText(1, localEpoch.getPeerId());
                statement.bindLong(2, localEpoch.getEpoch());
                statement.bindBlob(3, localEpoch.getPriv());
                statement.bindBlob(4, localEpoch.getPub());
                statement.bindLong(5, localEpoch.getCreatedAt());
                return;
            }
            case 15: {
                // Five parameters for ratchet_recv_epochs, also INSERT OR REPLACE: two ids and
                // counters around a chain key blob at index 3.
                EpochRow epoch = (EpochRow) value;
                statement.getClass();
                epoch.getClass();
                statement.bindText(1, epoch.getPeerId());
                statement.bindLong(2, epoch.getEpoch());
                statement.bindBlob(3, epoch.getChainKey());
                statement.bindLong(4, epoch.getNext());
                statement.bindLong(5, epoch.getLastUsedAt());
                return;
            }
            case 16: {
                // Five parameters for ratchet_skipped_keys. INSERT OR IGNORE keeps an already
                // stored key and drops the new row on conflict.
                OneTimeKeyRow oneTimeKey = (OneTimeKeyRow) value;
                statement.getClass();
                oneTimeKey.getClass();
                statement.bindText(1, oneTimeKey.getPeerId());
                statement.bindLong(2, oneTimeKey.getEpoch());
                statement.bindLong(3, oneTimeKey.getIdx());
                statement.bindBlob(4, oneTimeKey.getMsgKey());
                statement.bindLong(5, oneTimeKey.getCreatedAt());
                return;
            }
            // Reached for kind 17 and for every other value not listed above. Any object other
            // than a ReactionEntity therefore fails the cast here.
            default: {
                ReactionEntity reaction = (ReactionEntity) value;
                statement.getClass();
                reaction.getClass();
                statement.bindText(1, reaction.getMessageId());
                statement.bindText(2, reaction.getReactorNodeId());
                // emoji is the only optional value in this branch. A null emoji stores NULL at
                // index 3, while updatedAt at 4 is always bound.
                String emoji = reaction.getEmoji();
                if (emoji == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, emoji);
                }
                statement.bindLong(4, reaction.getUpdatedAt());
                return;
            }
        }
    }

    /**
     * Returns one fixed string per kind. The number of ? placeholders in each string equals the
     * highest index written by the matching bind() branch. For example, kind 11 has four
     * placeholders, and bind() writes indexes 1 to 4.
     */
    @Override
    public final String createQuery() {
        // The case numbers here must match those in bind(). A row whose SQL comes from one case
        // but whose parameters come from another would bind values to the wrong columns, or fail
        // on a count mismatch.
        switch (kind) {
            case 0:
                // OR IGNORE skips a row that would break a uniqueness or primary-key constraint,
                // without failing the statement.
                return "INSERT OR IGNORE INTO `blobs` (`hash`,`mime`,`bytes`) VALUES (?,?,?)";
            case 1:
                // OR REPLACE deletes the conflicting row and inserts the new one, so the stored
                // verdict always reflects the last insert.
                return "INSERT OR REPLACE INTO `blob_verdicts` (`hash`,`flagged`,`score`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `forward_store` (`id`,`recipientId`,`groupId`,`senderId`,`type`,`origin`,`signed`,`sig`,`sentAt`,`receivedAt`,`expiresAt`,`attachmentHash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // A plain INSERT aborts the statement on a constraint conflict. The same applies
                // to the other cases without an OR clause.
                return "INSERT INTO `groups` (`groupId`,`name`,`members`,`createdBy`,`createdAt`,`nameUpdatedAt`,`left`,`departed`,`photoHash`,`photoUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `group_skipped_keys` (`groupId`,`senderId`,`epoch`,`mintedAt`,`idx`,`msgKey`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                return "INSERT INTO `group_send_chains` (`groupId`,`epoch`,`seed`,`chainKey`,`count`,`mintedAt`,`export`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `group_recv_chains` (`groupId`,`senderId`,`epoch`,`mintedAt`,`chainKey`,`next`,`lastUsedAt`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `group_key_sends` (`groupId`,`memberId`,`sentEpoch`,`sentAt`,`ackedEpoch`,`ackedAt`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `group_roots` (`groupId`,`root`,`version`,`minter`,`prevRoot`,`prevVersion`,`prevExpiresAt`,`firstEligibleAt`,`remintDueAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                // Kinds 9 and 10 share this column list. Here a conflicting message is skipped.
                return "INSERT OR IGNORE INTO `messages` (`id`,`senderId`,`recipientId`,`conversationId`,`body`,`sentAt`,`received`,`receivedVia`,`arrivedAt`,`mentions`,`attachmentHash`,`attachmentMime`,`attachmentKey`,`replyToId`,`replyToAuthorId`,`replyToAuthor`,`replyToSnippet`,`replyToHasAttachment`,`voiceDurationMs`,`voicePeaks`,`attachmentName`,`attachmentSize`,`moderation`,`pendingKey`,`kind`,`originNode`,`originName`,`originChannel`,`originHops`,`originSnrDeci`,`originViaMqtt`,`originPeerId`,`originSigned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Here the same insert fails on conflict instead of being ignored, which lets the
                // caller notice a duplicate.
                return "INSERT INTO `messages` (`id`,`senderId`,`recipientId`,`conversationId`,`body`,`sentAt`,`received`,`receivedVia`,`arrivedAt`,`mentions`,`attachmentHash`,`attachmentMime`,`attachmentKey`,`replyToId`,`replyToAuthorId`,`replyToAuthor`,`replyToSnippet`,`replyToHasAttachment`,`voiceDurationMs`,`voicePeaks`,`attachmentName`,`attachmentSize`,`moderation`,`pendingKey`,`kind`,`originNode`,`originName`,`originChannel`,`originHops`,`originSnrDeci`,`originViaMqtt`,`originPeerId`,`originSigned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `message_receipts` (`messageId`,`ackerNodeId`,`notedAt`,`via`) VALUES (?,?,?,?)";
            case 12:
                return "INSERT INTO `peers` (`nodeId`,`name`,`status`,`avatarHash`,`pubKey`,`verified`,`deviceTag`,`protoVersion`,`capabilities`,`updatedAt`,`prekeyId`,`prekeyPub`,`prekeySig`,`prekeyProfileAt`,`openToChat`,`loraNode`,`loraKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Session state is written with OR REPLACE, so one insert both creates and fully
                // updates the row for a peer.
                return "INSERT OR REPLACE INTO `ratchet_sessions` (`peerId`,`confirmed`,`weAreInitiator`,`root`,`prevRoot`,`prevRootWeAreInitiator`,`prevRootExpiresAt`,`establishedAt`,`initEphPub`,`initPkid`,`peerInitEphPub`,`peerBasePub`,`peerBaseEpoch`,`sendEpoch`,`sendEpochPub`,`sendChainKey`,`sendCount`,`sendEpochStartedAt`,`sendEpochBaseEpoch`,`sendEpochExport`,`highestPeAcked`,`lastResetSentAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `ratchet_local_epochs` (`peerId`,`epoch`,`priv`,`pub`,`createdAt`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `ratchet_recv_epochs` (`peerId`,`epoch`,`chainKey`,`next`,`lastUsedAt`) VALUES (?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `ratchet_skipped_keys` (`peerId`,`epoch`,`idx`,`msgKey`,`createdAt`) VALUES (?,?,?,?,?)";
            default:
                // Plain INSERT for reactions, the fallback for every kind outside 0 to 16. A
                // conflicting reaction makes the statement fail.
                return "INSERT INTO `reactions` (`messageId`,`reactorNodeId`,`emoji`,`updatedAt`) VALUES (?,?,?,?)";
        }
    }
}
