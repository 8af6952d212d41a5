/*
 * Suspending database read that runs one prepared SQL query on a supplied SQLite connection and
 * turns every result row into a MessageReaction, which is a full MessageEntity plus the reactor
 * node id, emoji and reaction time. The query text is supplied from outside. This class binds its
 * parameters, which repeat the conversation id, the peer ids and the node ids twice in a fixed
 * layout, and then maps the columns by name. invoke copies the template through create so that
 * each run has its own connection field, then runs invokeSuspend at once. The statement is closed
 * on both the normal and the exceptional exit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class MessageLoader2 extends TypedContinuation implements BinaryFunction {
    /**
     * Only create sets this field, and the constructor leaves it null. invokeSuspend casts it and
     * prepares the statement on it, so it must run on a copy made through create or invoke.
     */
    public Object connection;
    public final String sql;
    public final String conversationId;
    public final Collection peerIds;
    /**
     * Must equal the size of peerIds. The positions bound after each peer loop are computed from
     * this count, not from how many ids were actually bound.
     */
    public final int peerCount;
    public final Collection nodeIds;
    /**
     * Must equal the size of nodeIds for the same reason. It fixes where the "c-*" text and the
     * later parameters land.
     */
    public final int nodeCount;

    public MessageLoader2(String sql, String conversationId, Collection peerIds, int peerCount, Collection nodeIds, int nodeCount, Continuation continuation) {
        // The value 2 is passed to the base class, matching the two arguments that invoke
        // receives.
        super(2, continuation);
        this.sql = sql;
        this.conversationId = conversationId;
        this.peerIds = peerIds;
        this.peerCount = peerCount;
        this.nodeIds = nodeIds;
        this.nodeCount = nodeCount;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        SQLiteConnection connection = (SQLiteConnection) argument;
        // Each call builds a fresh copy holding the given connection and runs its body with the
        // unit value as the resumed result. The template's own fields are never changed.
        return ((MessageLoader2) create((Continuation) continuation, connection)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object connection) {
        MessageLoader2 loader = new MessageLoader2(this.sql, this.conversationId, this.peerIds, this.peerCount, this.nodeIds, this.nodeCount, continuation);
        // The copy shares the same sql, ids and counts. Only the connection differs per call.
        loader.connection = connection;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection nodeIds = this.nodeIds;
        Collection peerIds = this.peerIds;
        String conversationId = this.conversationId;
        int nodeCount = this.nodeCount;
        int peerCount = this.peerCount;
        SQLiteConnection connection = (SQLiteConnection) this.connection;
        // throwIfFailure is called on the resumed result before anything is prepared, so no
        // statement is opened if it throws.
        ResultChecks.throwIfFailure(result);
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            // SQLite parameters are 1-based. Position 1 holds the conversation id, and the peer
            // ids follow from position 2.
            statement.bindText(1, conversationId);
            Iterator peerIterator = peerIds.iterator();
            int peerIndex = 2;
            while (peerIterator.hasNext()) {
                statement.bindText(peerIndex, (String) peerIterator.next());
                peerIndex++;
            }
            // With p peers, the second copy of the conversation id goes at p + 2, directly after
            // the last peer at p + 1.
            statement.bindText(peerCount + 2, conversationId);
            // The first node list starts at p + 3, and "c-*" follows the last node at p + 3 + n.
            int nodeStart = peerCount + 3;
            Iterator nodeIterator = nodeIds.iterator();
            int nodeIndex = nodeStart;
            while (nodeIterator.hasNext()) {
                statement.bindText(nodeIndex, (String) nodeIterator.next());
                nodeIndex++;
            }
            statement.bindText(nodeStart + nodeCount, "c-*");
            // The second block begins here. The conversation id goes at p + 4 + n, and the peer
            // ids are bound again starting at p + 5 + n.
            statement.bindText(peerCount + 4 + nodeCount, conversationId);
            int secondPeerStart = peerCount + 5 + nodeCount;
            Iterator secondPeerIterator = peerIds.iterator();
            int secondPeerIndex = secondPeerStart;
            while (secondPeerIterator.hasNext()) {
                statement.bindText(secondPeerIndex, (String) secondPeerIterator.next());
                secondPeerIndex++;
            }
            // Tracing p = 2 and n = 1: position 1 holds the conversation id, 2 and 3 the peers, 4
            // the conversation id, 5 the node, 6 "c-*", 7 the conversation id, 8 and 9 the peers,
            // 10 the conversation id, 11 the node and 12 "c-*". In general the query needs 2p + 2n
            // + 6 parameters.
            statement.bindText(secondPeerStart + peerCount, conversationId);
            int secondNodeStart = secondPeerStart + peerCount + 1;
            Iterator secondNodeIterator = nodeIds.iterator();
            int secondNodeIndex = secondNodeStart;
            while (secondNodeIterator.hasNext()) {
                statement.bindText(secondNodeIndex, (String) secondNodeIterator.next());
                secondNodeIndex++;
            }
            // This is the final parameter, at 2p + 2n + 6. The query's placeholder count must
            // match that value exactly.
            statement.bindText(secondNodeStart + nodeCount, "c-*");
            // Column positions are looked up once by name before stepping. The row loop then reads
            // by index, so the query's select order does not matter.
            int idIndex = StatementColumns.indexOf(statement, "id");
            int senderIdIndex = StatementColumns.indexOf(statement, "senderId");
            int recipientIdIndex = StatementColumns.indexOf(statement, "recipientId");
            int conversationIdIndex = StatementColumns.indexOf(statement, "conversationId");
            int bodyIndex = StatementColumns.indexOf(statement, "body");
            int sentAtIndex = StatementColumns.indexOf(statement, "sentAt");
            int receivedIndex = StatementColumns.indexOf(statement, "received");
            int receivedViaIndex = StatementColumns.indexOf(statement, "receivedVia");
            int arrivedAtIndex = StatementColumns.indexOf(statement, "arrivedAt");
            int mentionsIndex = StatementColumns.indexOf(statement, "mentions");
            int attachmentHashIndex = StatementColumns.indexOf(statement, "attachmentHash");
            int attachmentMimeIndex = StatementColumns.indexOf(statement, "attachmentMime");
            int attachmentKeyIndex = StatementColumns.indexOf(statement, "attachmentKey");
            int replyToIdIndex = StatementColumns.indexOf(statement, "replyToId");
            int replyToAuthorIdIndex = StatementColumns.indexOf(statement, "replyToAuthorId");
            int replyToAuthorIndex = StatementColumns.indexOf(statement, "replyToAuthor");
            int replyToSnippetIndex = StatementColumns.indexOf(statement, "replyToSnippet");
            int replyToHasAttachmentIndex = StatementColumns.indexOf(statement, "replyToHasAttachment");
            int voiceDurationMsIndex = StatementColumns.indexOf(statement, "voiceDurationMs");
            int voicePeaksIndex = StatementColumns.indexOf(statement, "voicePeaks");
            int attachmentNameIndex = StatementColumns.indexOf(statement, "attachmentName");
            int attachmentSizeIndex = StatementColumns.indexOf(statement, "attachmentSize");
            int moderationIndex = StatementColumns.indexOf(statement, "moderation");
            int pendingKeyIndex = StatementColumns.indexOf(statement, "pendingKey");
            int kindIndex = StatementColumns.indexOf(statement, "kind");
            int originNodeIndex = StatementColumns.indexOf(statement, "originNode");
            int originNameIndex = StatementColumns.indexOf(statement, "originName");
            int originChannelIndex = StatementColumns.indexOf(statement, "originChannel");
            int originHopsIndex = StatementColumns.indexOf(statement, "originHops");
            int originSnrDeciIndex = StatementColumns.indexOf(statement, "originSnrDeci");
            int originViaMqttIndex = StatementColumns.indexOf(statement, "originViaMqtt");
            int originPeerIdIndex = StatementColumns.indexOf(statement, "originPeerId");
            int originSignedIndex = StatementColumns.indexOf(statement, "originSigned");
            int attachmentAnimatedIndex = StatementColumns.indexOf(statement, "attachmentAnimated");
            int attachmentPlainHashIndex = StatementColumns.indexOf(statement, "attachmentPlainHash");
            int attachmentSourceHashIndex = StatementColumns.indexOf(statement, "attachmentSourceHash");
            int replyCheckIndex = StatementColumns.indexOf(statement, "replyCheck");
            int replyToFlaggedIndex = StatementColumns.indexOf(statement, "replyToFlagged");
            int attachmentFetchApprovedIndex = StatementColumns.indexOf(statement, "attachmentFetchApproved");
            int videoDurationMsIndex = StatementColumns.indexOf(statement, "videoDurationMs");
            int videoWidthIndex = StatementColumns.indexOf(statement, "videoWidth");
            int videoHeightIndex = StatementColumns.indexOf(statement, "videoHeight");
            int videoPosterIndex = StatementColumns.indexOf(statement, "videoPoster");
            int videoPosterFlaggedIndex = StatementColumns.indexOf(statement, "videoPosterFlagged");
            int voiceTranscriptIndex = StatementColumns.indexOf(statement, "voiceTranscript");
            int stylesIndex = StatementColumns.indexOf(statement, "styles");
            int translationIndex = StatementColumns.indexOf(statement, "translation");
            int translationFromIndex = StatementColumns.indexOf(statement, "translationFrom");
            int translationToIndex = StatementColumns.indexOf(statement, "translationTo");
            int translationFlaggedIndex = StatementColumns.indexOf(statement, "translationFlagged");
            int translationGuessedIndex = StatementColumns.indexOf(statement, "translationGuessed");
            int bodyLangIndex = StatementColumns.indexOf(statement, "bodyLang");
            int authorReadsIndex = StatementColumns.indexOf(statement, "authorReads");
            int draftTranslatedFromIndex = StatementColumns.indexOf(statement, "draftTranslatedFrom");
            int sealedConfirmedIndex = StatementColumns.indexOf(statement, "sealedConfirmed");
            int reactorNodeIdIndex = StatementColumns.indexOf(statement, "reactorNodeId");
            int emojiIndex = StatementColumns.indexOf(statement, "emoji");
            int reactedAtIndex = StatementColumns.indexOf(statement, "reactedAt");
            // Rows are appended in the order the query returns them. A query with no rows yields
            // an empty list, not null.
            ArrayList list = new ArrayList();
            // step advances one row at a time and returns false once the results are exhausted,
            // which ends the loop.
            while (statement.step()) {
                // The reaction columns are read first. The message columns follow in the order of
                // MessageEntity's constructor.
                String reactorNodeId = statement.getText(reactorNodeIdIndex);
                String emoji = statement.getText(emojiIndex);
                long reactedAt = statement.getLong(reactedAtIndex);
                String id = statement.getText(idIndex);
                String senderId = statement.getText(senderIdIndex);
                // Nullable columns are checked with isNull first and become Java null. Columns
                // read without that check, such as body and mentions, are always read directly.
                String recipientId = statement.isNull(recipientIdIndex) ? null : statement.getText(recipientIdIndex);
                String messageConversationId = statement.getText(conversationIdIndex);
                String body = statement.getText(bodyIndex);
                long sentAt = statement.getLong(sentAtIndex);
                // Flags are stored as integers, and any nonzero value means true. A stored 1 gives
                // true and a stored 0 gives false.
                boolean received = ((int) statement.getLong(receivedIndex)) != 0;
                int receivedVia = (int) statement.getLong(receivedViaIndex);
                // Nullable numbers are boxed so that SQL NULL can stay distinct from 0.
                Long arrivedAt = statement.isNull(arrivedAtIndex) ? null : new Long(statement.getLong(arrivedAtIndex));
                String mentions = statement.getText(mentionsIndex);
                String attachmentHash = statement.isNull(attachmentHashIndex) ? null : statement.getText(attachmentHashIndex);
                String attachmentMime = statement.isNull(attachmentMimeIndex) ? null : statement.getText(attachmentMimeIndex);
                String attachmentKey = statement.isNull(attachmentKeyIndex) ? null : statement.getText(attachmentKeyIndex);
                String replyToId = statement.isNull(replyToIdIndex) ? null : statement.getText(replyToIdIndex);
                String replyToAuthorId = statement.isNull(replyToAuthorIdIndex) ? null : statement.getText(replyToAuthorIdIndex);
                String replyToAuthor = statement.isNull(replyToAuthorIndex) ? null : statement.getText(replyToAuthorIndex);
                String replyToSnippet = statement.isNull(replyToSnippetIndex) ? null : statement.getText(replyToSnippetIndex);
                boolean replyToHasAttachment = ((int) statement.getLong(replyToHasAttachmentIndex)) != 0;
                // The narrowing cast keeps only the low 32 bits of the stored long. A value of
                // 5000 passes unchanged, but anything outside int range would wrap.
                Integer voiceDurationMs = statement.isNull(voiceDurationMsIndex) ? null : Integer.valueOf((int) statement.getLong(voiceDurationMsIndex));
                String voicePeaks = statement.isNull(voicePeaksIndex) ? null : statement.getText(voicePeaksIndex);
                String attachmentName = statement.isNull(attachmentNameIndex) ? null : statement.getText(attachmentNameIndex);
                Long attachmentSize = statement.isNull(attachmentSizeIndex) ? null : new Long(statement.getLong(attachmentSizeIndex));
                int moderation = (int) statement.getLong(moderationIndex);
                boolean pendingKey = ((int) statement.getLong(pendingKeyIndex)) != 0;
                int kind = (int) statement.getLong(kindIndex);
                Long originNode = statement.isNull(originNodeIndex) ? null : new Long(statement.getLong(originNodeIndex));
                String originName = statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex);
                String originChannel = statement.isNull(originChannelIndex) ? null : statement.getText(originChannelIndex);
                Integer originHops = statement.isNull(originHopsIndex) ? null : Integer.valueOf((int) statement.getLong(originHopsIndex));
                Integer originSnrDeci = statement.isNull(originSnrDeciIndex) ? null : Integer.valueOf((int) statement.getLong(originSnrDeciIndex));
                boolean originViaMqtt = ((int) statement.getLong(originViaMqttIndex)) != 0;
                String originPeerId = statement.isNull(originPeerIdIndex) ? null : statement.getText(originPeerIdIndex);
                int originSigned = (int) statement.getLong(originSignedIndex);
                boolean attachmentAnimated = ((int) statement.getLong(attachmentAnimatedIndex)) != 0;
                String attachmentPlainHash = statement.isNull(attachmentPlainHashIndex) ? null : statement.getText(attachmentPlainHashIndex);
                String attachmentSourceHash = statement.isNull(attachmentSourceHashIndex) ? null : statement.getText(attachmentSourceHashIndex);
                int replyCheck = (int) statement.getLong(replyCheckIndex);
                boolean replyToFlagged = ((int) statement.getLong(replyToFlaggedIndex)) != 0;
                boolean attachmentFetchApproved = ((int) statement.getLong(attachmentFetchApprovedIndex)) != 0;
                Long videoDurationMs = statement.isNull(videoDurationMsIndex) ? null : new Long(statement.getLong(videoDurationMsIndex));
                Integer videoWidth = statement.isNull(videoWidthIndex) ? null : Integer.valueOf((int) statement.getLong(videoWidthIndex));
                Integer videoHeight = statement.isNull(videoHeightIndex) ? null : Integer.valueOf((int) statement.getLong(videoHeightIndex));
                String videoPoster = statement.isNull(videoPosterIndex) ? null : statement.getText(videoPosterIndex);
                boolean videoPosterFlagged = ((int) statement.getLong(videoPosterFlaggedIndex)) != 0;
                String voiceTranscript = statement.isNull(voiceTranscriptIndex) ? null : statement.getText(voiceTranscriptIndex);
                String styles = statement.isNull(stylesIndex) ? null : statement.getText(stylesIndex);
                String translation = statement.isNull(translationIndex) ? null : statement.getText(translationIndex);
                String translationFrom = statement.isNull(translationFromIndex) ? null : statement.getText(translationFromIndex);
                String translationTo = statement.isNull(translationToIndex) ? null : statement.getText(translationToIndex);
                boolean translationFlagged = ((int) statement.getLong(translationFlaggedIndex)) != 0;
                boolean translationGuessed = ((int) statement.getLong(translationGuessedIndex)) != 0;
                String bodyLang = statement.isNull(bodyLangIndex) ? null : statement.getText(bodyLangIndex);
                String authorReads = statement.isNull(authorReadsIndex) ? null : statement.getText(authorReadsIndex);
                // The last two message fields are read inline. draftTranslatedFrom gets the same
                // null check as the other optional text, and sealedConfirmed follows the
                // nonzero-is-true rule.
                MessageReaction reaction = new MessageReaction(new MessageEntity(id, senderId, recipientId, messageConversationId, body, sentAt, received, receivedVia, arrivedAt, mentions, attachmentHash, attachmentMime, attachmentKey, replyToId, replyToAuthorId, replyToAuthor, replyToSnippet, replyToHasAttachment, voiceDurationMs, voicePeaks, attachmentName, attachmentSize, moderation, pendingKey, kind, originNode, originName, originChannel, originHops, originSnrDeci, originViaMqtt, originPeerId, originSigned, attachmentAnimated, attachmentPlainHash, attachmentSourceHash, replyCheck, replyToFlagged, attachmentFetchApproved, videoDurationMs, videoWidth, videoHeight, videoPoster, videoPosterFlagged, voiceTranscript, styles, translation, translationFrom, translationTo, translationFlagged, translationGuessed, bodyLang, authorReads, statement.isNull(draftTranslatedFromIndex) ? null : statement.getText(draftTranslatedFromIndex), ((int) statement.getLong(sealedConfirmedIndex)) != 0), reactorNodeId, emoji, reactedAt);
                list.add(reaction);
            }
            // The statement is closed before returning. The connection is left open, since it
            // comes from the caller.
            statement.close();
            return list;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
