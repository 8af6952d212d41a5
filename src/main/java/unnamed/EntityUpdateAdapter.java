/*
 * Fills the placeholders of Room UPDATE statements for one of eight tables, picked by the kind
 * byte fixed at construction. createQuery returns the SQL text for that kind, and bind casts the
 * entity to the matching class and binds its fields in the same order as the `?` marks in that
 * text. Each SET list rewrites every column, including the key columns, and the WHERE clause
 * repeats the key, so each key value is bound twice: once to set it and once to find the row.
 * Nullable fields become SQL NULL through bindNull, and booleans are stored as 1 or 0.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {

    /**
     * Selects both the table in createQuery and the cast in bind. Values 0 to 6 name specific
     * tables, and any other value falls to the reactions table, so a new kind needs a case in both
     * switches.
     */
    public final byte kind;

    public EntityUpdateAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Parameter positions start at 1 and must follow the `?` order of createQuery for the same
     * kind. An entity of the wrong class for the kind makes the cast throw ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0 -> {
                GroupRecord2 model = (GroupRecord2)entity;
                // The result is discarded; the call only dereferences statement, so a null
                // statement throws NullPointerException before anything is bound.
                statement.getClass();
                // Kept in a local because it is bound twice: at 1 to set the column and at 11 for
                // the WHERE match.
                String groupId = model.groupId;
                statement.bindText(1, groupId);
                statement.bindText(2, model.name);
                statement.bindText(3, model.members);
                statement.bindText(4, model.createdBy);
                statement.bindLong(5, model.createdAt);
                statement.bindLong(6, model.nameUpdatedAt);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(7, model.left ? 1 : 0);
                statement.bindText(8, model.departed);
                String photoHash = model.photoHash;
                // photoHash is the only field in this case that is checked for null; a null hash
                // writes SQL NULL instead of text.
                if (photoHash == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, photoHash);
                }
                statement.bindLong(10, model.photoUpdatedAt);
                // Parameter 11 is the WHERE groupId = ?, so the row whose id equals the entity's
                // groupId is the one rewritten.
                statement.bindText(11, groupId);
            }
            case 1 -> {
                GroupSendChain model = (GroupSendChain)entity;
                statement.getClass();
                // A send chain is matched on (groupId, epoch): these are bound at 1 and 2 for SET
                // and again at 9 and 10 for WHERE.
                statement.bindText(1, model.getGroupId());
                statement.bindLong(2, model.getEpoch());
                statement.bindBlob(3, model.getSeed());
                statement.bindBlob(4, model.getChainKey());
                statement.bindLong(5, model.getCount());
                statement.bindLong(6, model.getMintedAt());
                statement.bindBlob(7, model.getExport());
                statement.bindLong(8, model.getUpdatedAt());
                statement.bindText(9, model.getGroupId());
                statement.bindLong(10, model.getEpoch());
            }
            case 2 -> {
                GroupRecvChain model = (GroupRecvChain)entity;
                statement.getClass();
                // Binding follows the query's column order, where mintedAt (4) comes before
                // chainKey (5). The row is matched on all four of groupId, senderId, epoch and
                // mintedAt at 8 to 11, so a changed mintedAt in the entity would miss the stored
                // row.
                statement.bindText(1, model.getGroupId());
                statement.bindText(2, model.getSenderId());
                statement.bindLong(3, model.getEpoch());
                statement.bindLong(4, model.getMintedAt());
                statement.bindBlob(5, model.getChainKey());
                statement.bindLong(6, model.getNext());
                statement.bindLong(7, model.getLastUsedAt());
                statement.bindText(8, model.getGroupId());
                statement.bindText(9, model.getSenderId());
                statement.bindLong(10, model.getEpoch());
                statement.bindLong(11, model.getMintedAt());
            }
            case 3 -> {
                GroupKeySendEntity model = (GroupKeySendEntity)entity;
                statement.getClass();
                // The row is matched on groupId and memberId, which are bound again at 7 and 8.
                statement.bindText(1, model.getGroupId());
                statement.bindText(2, model.getMemberId());
                statement.bindLong(3, model.getSentEpoch());
                statement.bindLong(4, model.getSentAt());
                statement.bindLong(5, model.getAckedEpoch());
                statement.bindLong(6, model.getAckedAt());
                statement.bindText(7, model.getGroupId());
                statement.bindText(8, model.getMemberId());
            }
            case 4 -> {
                GroupRootEntity model = (GroupRootEntity)entity;
                statement.getClass();
                statement.bindText(1, model.getGroupId());
                // root and prevRoot are nullable blobs; a null array binds SQL NULL rather than an
                // empty blob.
                byte[] root = model.getRoot();
                if (root == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindBlob(2, root);
                }
                statement.bindLong(3, model.getVersion());
                statement.bindText(4, model.getMinter());
                byte[] prevRoot = model.getPrevRoot();
                if (prevRoot == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindBlob(5, prevRoot);
                }
                statement.bindLong(6, model.getPrevVersion());
                statement.bindLong(7, model.getPrevExpiresAt());
                statement.bindLong(8, model.getFirstEligibleAt());
                statement.bindLong(9, model.getRemintDueAt());
                // Parameter 10 is the WHERE groupId = ?.
                statement.bindText(10, model.getGroupId());
            }
            case 5 -> {
                MessageRecord model = (MessageRecord)entity;
                statement.getClass();
                // Kept in a local because it is bound both at 1 and at 34 for WHERE id = ?.
                String id = model.id;
                statement.bindText(1, id);
                statement.bindText(2, model.senderId);
                String recipientId = model.recipientId;
                if (recipientId == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, recipientId);
                }
                statement.bindText(4, model.conversationId);
                statement.bindText(5, model.body);
                statement.bindLong(6, model.sentAt);
                statement.bindLong(7, model.received ? 1 : 0);
                statement.bindLong(8, model.receivedVia);
                // Boxed fields such as this Long map null to SQL NULL and are otherwise unboxed to
                // long. For example, a voiceDurationMs of 1500 is bound as the long 1500.
                Long arrivedAt = model.arrivedAt;
                if (arrivedAt == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, (long)arrivedAt);
                }
                statement.bindText(10, model.mentions);
                String attachmentHash = model.attachmentHash;
                if (attachmentHash == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, attachmentHash);
                }
                String attachmentMime = model.attachmentMime;
                if (attachmentMime == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, attachmentMime);
                }
                String attachmentKey = model.attachmentKey;
                if (attachmentKey == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, attachmentKey);
                }
                String replyToId = model.replyToId;
                if (replyToId == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, replyToId);
                }
                String replyToAuthorId = model.replyToAuthorId;
                if (replyToAuthorId == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, replyToAuthorId);
                }
                String replyToAuthor = model.replyToAuthor;
                if (replyToAuthor == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindText(16, replyToAuthor);
                }
                String replyToSnippet = model.replyToSnippet;
                if (replyToSnippet == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindText(17, replyToSnippet);
                }
                statement.bindLong(18, model.replyToHasAttachment ? 1 : 0);
                Integer voiceDurationMs = model.voiceDurationMs;
                if (voiceDurationMs == null) {
                    statement.bindNull(19);
                }
                else {
                    statement.bindLong(19, (long)voiceDurationMs);
                }
                String voicePeaks = model.voicePeaks;
                if (voicePeaks == null) {
                    statement.bindNull(20);
                }
                else {
                    statement.bindText(20, voicePeaks);
                }
                String attachmentName = model.attachmentName;
                if (attachmentName == null) {
                    statement.bindNull(21);
                }
                else {
                    statement.bindText(21, attachmentName);
                }
                Long attachmentSize = model.attachmentSize;
                if (attachmentSize == null) {
                    statement.bindNull(22);
                }
                else {
                    statement.bindLong(22, (long)attachmentSize);
                }
                // moderation, kind and originSigned are bound directly as longs with no null
                // check.
                statement.bindLong(23, model.moderation);
                statement.bindLong(24, model.pendingKey ? 1 : 0);
                statement.bindLong(25, model.kind);
                Long originNode = model.originNode;
                if (originNode == null) {
                    statement.bindNull(26);
                }
                else {
                    statement.bindLong(26, (long)originNode);
                }
                String originName = model.originName;
                if (originName == null) {
                    statement.bindNull(27);
                }
                else {
                    statement.bindText(27, originName);
                }
                String originChannel = model.originChannel;
                if (originChannel == null) {
                    statement.bindNull(28);
                }
                else {
                    statement.bindText(28, originChannel);
                }
                Integer originHops = model.originHops;
                if (originHops == null) {
                    statement.bindNull(29);
                }
                else {
                    statement.bindLong(29, (long)originHops);
                }
                Integer originSnrDeci = model.originSnrDeci;
                if (originSnrDeci == null) {
                    statement.bindNull(30);
                }
                else {
                    statement.bindLong(30, (long)originSnrDeci);
                }
                statement.bindLong(31, model.originViaMqtt ? 1 : 0);
                String originPeerId = model.originPeerId;
                if (originPeerId == null) {
                    statement.bindNull(32);
                }
                else {
                    statement.bindText(32, originPeerId);
                }
                statement.bindLong(33, model.originSigned);
                // Parameter 34 is the WHERE id = ?, after the 33 SET columns.
                statement.bindText(34, id);
            }
            case 6 -> {
                PeerEntity model = (PeerEntity)entity;
                statement.getClass();
                String nodeId = model.nodeId;
                // nodeId is also bound at 18 for WHERE nodeId = ?.
                statement.bindText(1, nodeId);
                statement.bindText(2, model.name);
                statement.bindText(3, model.status);
                String avatarHash = model.avatarHash;
                if (avatarHash == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, avatarHash);
                }
                String pubKey = model.pubKey;
                if (pubKey == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, pubKey);
                }
                statement.bindLong(6, model.verified ? 1 : 0);
                String deviceTag = model.deviceTag;
                if (deviceTag == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, deviceTag);
                }
                Integer protoVersion = model.protoVersion;
                if (protoVersion == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, (long)protoVersion);
                }
                Long capabilities = model.capabilities;
                if (capabilities == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, (long)capabilities);
                }
                statement.bindLong(10, model.updatedAt);
                Integer prekeyId = model.prekeyId;
                if (prekeyId == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, (long)prekeyId);
                }
                String prekeyPub = model.prekeyPub;
                if (prekeyPub == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, prekeyPub);
                }
                String prekeySig = model.prekeySig;
                if (prekeySig == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, prekeySig);
                }
                Long prekeyProfileAt = model.prekeyProfileAt;
                if (prekeyProfileAt == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindLong(14, (long)prekeyProfileAt);
                }
                // openToChat is a boolean stored as 1 or 0, like verified at 6.
                statement.bindLong(15, model.openToChat ? 1 : 0);
                Long loraNode = model.loraNode;
                if (loraNode == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindLong(16, (long)loraNode);
                }
                String loraKey = model.loraKey;
                if (loraKey == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindText(17, loraKey);
                }
                statement.bindText(18, nodeId);
            }
            // Reached for every kind outside 0 to 6, so the entity must then be a ReactionEntity.
            default -> {
                ReactionEntity model = (ReactionEntity)entity;
                statement.getClass();
                // Reactions are matched on messageId and reactorNodeId together, which are bound
                // again at 5 and 6. Only emoji may be null.
                statement.bindText(1, model.getMessageId());
                statement.bindText(2, model.getReactorNodeId());
                String emoji = model.getEmoji();
                if (emoji == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, emoji);
                }
                statement.bindLong(4, model.getUpdatedAt());
                statement.bindText(5, model.getMessageId());
                statement.bindText(6, model.getReactorNodeId());
            }
        }
    }

    /**
     * The placeholder counts per kind are: groups 11, send chains 10, receive chains 11, key sends
     * 8, roots 10, messages 34, peers 18, reactions 6. bind must fill exactly these positions.
     */
    @Override
    public final String createQuery() {
        return switch (this.kind) {
            // A switch matches by value, so listing default first changes nothing: it covers any
            // kind other than 0 to 6.
            default -> "UPDATE `reactions` SET `messageId` = ?,`reactorNodeId` = ?,`emoji` = ?,`updatedAt` = ? WHERE `messageId` = ? AND `reactorNodeId` = ?";
            case 0 -> "UPDATE `groups` SET `groupId` = ?,`name` = ?,`members` = ?,`createdBy` = ?,`createdAt` = ?,`nameUpdatedAt` = ?,`left` = ?,`departed` = ?,`photoHash` = ?,`photoUpdatedAt` = ? WHERE `groupId` = ?";
            case 1 -> "UPDATE `group_send_chains` SET `groupId` = ?,`epoch` = ?,`seed` = ?,`chainKey` = ?,`count` = ?,`mintedAt` = ?,`export` = ?,`updatedAt` = ? WHERE `groupId` = ? AND `epoch` = ?";
            case 2 -> "UPDATE `group_recv_chains` SET `groupId` = ?,`senderId` = ?,`epoch` = ?,`mintedAt` = ?,`chainKey` = ?,`next` = ?,`lastUsedAt` = ? WHERE `groupId` = ? AND `senderId` = ? AND `epoch` = ? AND `mintedAt` = ?";
            case 3 -> "UPDATE `group_key_sends` SET `groupId` = ?,`memberId` = ?,`sentEpoch` = ?,`sentAt` = ?,`ackedEpoch` = ?,`ackedAt` = ? WHERE `groupId` = ? AND `memberId` = ?";
            case 4 -> "UPDATE `group_roots` SET `groupId` = ?,`root` = ?,`version` = ?,`minter` = ?,`prevRoot` = ?,`prevVersion` = ?,`prevExpiresAt` = ?,`firstEligibleAt` = ?,`remintDueAt` = ? WHERE `groupId` = ?";
            case 5 -> "UPDATE `messages` SET `id` = ?,`senderId` = ?,`recipientId` = ?,`conversationId` = ?,`body` = ?,`sentAt` = ?,`received` = ?,`receivedVia` = ?,`arrivedAt` = ?,`mentions` = ?,`attachmentHash` = ?,`attachmentMime` = ?,`attachmentKey` = ?,`replyToId` = ?,`replyToAuthorId` = ?,`replyToAuthor` = ?,`replyToSnippet` = ?,`replyToHasAttachment` = ?,`voiceDurationMs` = ?,`voicePeaks` = ?,`attachmentName` = ?,`attachmentSize` = ?,`moderation` = ?,`pendingKey` = ?,`kind` = ?,`originNode` = ?,`originName` = ?,`originChannel` = ?,`originHops` = ?,`originSnrDeci` = ?,`originViaMqtt` = ?,`originPeerId` = ?,`originSigned` = ? WHERE `id` = ?";
            case 6 -> "UPDATE `peers` SET `nodeId` = ?,`name` = ?,`status` = ?,`avatarHash` = ?,`pubKey` = ?,`verified` = ?,`deviceTag` = ?,`protoVersion` = ?,`capabilities` = ?,`updatedAt` = ?,`prekeyId` = ?,`prekeyPub` = ?,`prekeySig` = ?,`prekeyProfileAt` = ?,`openToChat` = ?,`loraNode` = ?,`loraKey` = ? WHERE `nodeId` = ?";
        };
    }
}
