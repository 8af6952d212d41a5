/*
 * Coroutine block that reads up to limit rows from messages that reply to an existing message,
 * have replyCheck 0 and were not sent by senderId, returning them as a list of MessageEntity.
 * invoke builds a fresh instance through create, stores the connection on it and runs
 * invokeSuspend. invokeSuspend prepares the statement, binds both parameters, finds every column
 * index by name once, then turns each row into an entity. The statement is closed in a finally
 * block whether reading succeeds or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnreadReplyQuery extends TypedContinuation implements BinaryFunction {

    /**
     * The constructor narrows this to a short, so an int above 32767 wraps: 40000 becomes 40000 -
     * 65536 = -25536, and SQLite treats a negative LIMIT as no upper bound.
     */
    public final short limit;
    /**
     * Set only by create on the fresh instance; invokeSuspend casts and uses it, so the running
     * instance must come from create.
     */
    public Object connection;
    public final String senderId;

    public UnreadReplyQuery(int limit, Continuation continuation, String senderId) {
        super(2, continuation);
        this.senderId = senderId;
        this.limit = (short) limit;
    }

    @Override
    public final Object invoke(Object conn, Object completion) {
        SQLiteConnection connection = (SQLiteConnection) conn;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps the connection off this object, which only carries limit
        // and senderId, so the same query object can be invoked again.
        UnreadReplyQuery continuation2 = (UnreadReplyQuery) create(continuation, connection);
        Unit unit = UnitMarker.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Copies both query parameters; the short limit widens to an int and narrows back
        // unchanged.
        UnreadReplyQuery continuation2 = new UnreadReplyQuery(limit, continuation, senderId);
        continuation2.connection = object;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SQLiteConnection connection = (SQLiteConnection) this.connection;
        q79.j(object);
        // Rows qualify when replyToId is set, replyCheck is 0, senderId differs from the bound id,
        // and some row in messages has an id equal to that replyToId, so replies to absent
        // messages are skipped. A row whose senderId is NULL fails the != test and is excluded
        // too. With no ORDER BY, which rows fill the limit is not fixed.
        SQLiteStatement statement = connection.prepare(
                "SELECT r.* FROM messages r WHERE r.replyToId IS NOT NULL AND r.replyCheck = 0 AND r.senderId != ? AND EXISTS (SELECT 1 FROM messages o WHERE o.id = r.replyToId) LIMIT ?");
        try {
            // Parameters are 1-based: 1 is the excluded sender and 2 is the row cap.
            statement.bindText(1, senderId);
            // bindLong widens the short to a long, keeping its sign.
            statement.bindLong(2, limit);
            // Each index is looked up by column name once before the loop, so the order of the
            // select list doesn't matter and no row repeats the name search.
            int cursorIdCol = v09.g(statement, "id");
            int cursorSenderCol = v09.g(statement, "senderId");
            int cursorRecipientCol = v09.g(statement, "recipientId");
            int cursorConversationCol = v09.g(statement, "conversationId");
            int cursorBodyCol = v09.g(statement, "body");
            int cursorSentCol = v09.g(statement, "sentAt");
            int cursorReceivedCol = v09.g(statement, "received");
            int cursorReceivedViaCol = v09.g(statement, "receivedVia");
            int cursorArrivedCol = v09.g(statement, "arrivedAt");
            int cursorMentionsCol = v09.g(statement, "mentions");
            int cursorAttachHashCol = v09.g(statement, "attachmentHash");
            int cursorAttachMimeCol = v09.g(statement, "attachmentMime");
            int cursorAttachKeyCol = v09.g(statement, "attachmentKey");
            int cursorReplyToIdCol = v09.g(statement, "replyToId");
            int cursorReplyAuthorIdCol = v09.g(statement, "replyToAuthorId");
            int cursorReplyAuthorCol = v09.g(statement, "replyToAuthor");
            int cursorReplySnippetCol = v09.g(statement, "replyToSnippet");
            int cursorReplyAttachCol = v09.g(statement, "replyToHasAttachment");
            int cursorVoiceDurCol = v09.g(statement, "voiceDurationMs");
            int cursorVoicePeaksCol = v09.g(statement, "voicePeaks");
            int cursorAttachNameCol = v09.g(statement, "attachmentName");
            int cursorAttachSizeCol = v09.g(statement, "attachmentSize");
            int cursorModerationCol = v09.g(statement, "moderation");
            // Local names in this block don't always match the columns; the string passed here
            // decides what is read. For example, pendingKey feeds the boolean named hasLabNote,
            // while bodyLang, authorReads and draftTranslatedFrom below feed sendBody, replyLangs
            // and replyCount.
            int cursorHasLabNoteCol = v09.g(statement, "pendingKey");
            int cursorTypeCol = v09.g(statement, "kind");
            int cursorOriginNodeCol = v09.g(statement, "originNode");
            int cursorOriginNameCol = v09.g(statement, "originName");
            int cursorOriginChannelCol = v09.g(statement, "originChannel");
            int cursorOriginHopsCol = v09.g(statement, "originHops");
            int cursorOriginSnrCol = v09.g(statement, "originSnrDeci");
            int cursorOriginMqttCol = v09.g(statement, "originViaMqtt");
            int cursorOriginPeerCol = v09.g(statement, "originPeerId");
            int cursorOriginSignedCol = v09.g(statement, "originSigned");
            int cursorAttachAnimCol = v09.g(statement, "attachmentAnimated");
            int cursorAttachPlainCol = v09.g(statement, "attachmentPlainHash");
            int cursorAttachReplyCol = v09.g(statement, "attachmentSourceHash");
            int cursorReplyCheckCol = v09.g(statement, "replyCheck");
            int cursorReplyFlaggedCol = v09.g(statement, "replyToFlagged");
            int cursorAttachApprovedCol = v09.g(statement, "attachmentFetchApproved");
            int cursorVideoDurCol = v09.g(statement, "videoDurationMs");
            int cursorVideoWidthCol = v09.g(statement, "videoWidth");
            int cursorVideoHeightCol = v09.g(statement, "videoHeight");
            int cursorVideoPosterCol = v09.g(statement, "videoPoster");
            int cursorVideoPosterFlaggedCol = v09.g(statement, "videoPosterFlagged");
            int cursorVoiceTextCol = v09.g(statement, "voiceTranscript");
            int cursorStylesCol = v09.g(statement, "styles");
            int cursorTranscriptCol = v09.g(statement, "translation");
            int cursorReplyLangCol = v09.g(statement, "translationFrom");
            int cursorReplyToLangCol = v09.g(statement, "translationTo");
            int cursorTranscriptFlaggedCol = v09.g(statement, "translationFlagged");
            int cursorTranscriptGuessedCol = v09.g(statement, "translationGuessed");
            int cursorSendChatIdCol = v09.g(statement, "bodyLang");
            int cursorReplyAuthorLangCol = v09.g(statement, "authorReads");
            int cursorReplyAuthorCountCol = v09.g(statement, "draftTranslatedFrom");
            int cursorSealedConfirmedCol = v09.g(statement, "sealedConfirmed");
            // Collects entities in the order step returns the rows.
            ArrayList list = new ArrayList();
            // step advances one row per call and returns false after the last row, so an empty
            // result yields an empty list.
            while (statement.step()) {
                // id, senderId, conversationId, body and mentions are read with getText and no
                // isNull check, unlike the optional text columns.
                String id = statement.getText(cursorIdCol);
                String senderId2 = statement.getText(cursorSenderCol);
                // Optional columns test isNull first, so SQL NULL becomes Java null rather than a
                // text or numeric value.
                String recipientId = statement.isNull(cursorRecipientCol) ? null : statement.getText(cursorRecipientCol);
                String conversationId = statement.getText(cursorConversationCol);
                String body = statement.getText(cursorBodyCol);
                long sentAt = statement.getLong(cursorSentCol);
                // Flags are stored as integers. The long is cut to its low 32 bits before the
                // nonzero test, so 1 or -1 reads true and 4294967296 reads false.
                boolean received = ((int) statement.getLong(cursorReceivedCol)) != 0;
                int receivedVia = (int) statement.getLong(cursorReceivedViaCol);
                // Nullable numbers keep their boxed type: arrivedAt, attachmentSize, originNode
                // and videoDurationMs stay Long. voiceDurationMs, originHops, originSnrDeci,
                // videoWidth and videoHeight become Integer after narrowing to int.
                Long arrivedAt = statement.isNull(cursorArrivedCol) ? null : (Long) statement.getLong(cursorArrivedCol);
                String mentions = statement.getText(cursorMentionsCol);
                String attachmentHash = statement.isNull(cursorAttachHashCol) ? null : statement.getText(cursorAttachHashCol);
                String attachmentMime = statement.isNull(cursorAttachMimeCol) ? null : statement.getText(cursorAttachMimeCol);
                String attachmentKey = statement.isNull(cursorAttachKeyCol) ? null : statement.getText(cursorAttachKeyCol);
                String replyToId = statement.isNull(cursorReplyToIdCol) ? null : statement.getText(cursorReplyToIdCol);
                String replyAuthorId = statement.isNull(cursorReplyAuthorIdCol) ? null : statement.getText(cursorReplyAuthorIdCol);
                String replyAuthor = statement.isNull(cursorReplyAuthorCol) ? null : statement.getText(cursorReplyAuthorCol);
                String replySnippet = statement.isNull(cursorReplySnippetCol) ? null : statement.getText(cursorReplySnippetCol);
                boolean replyHasAttachment = ((int) statement.getLong(cursorReplyAttachCol)) != 0;
                Integer voiceDurationMs = statement.isNull(cursorVoiceDurCol) ? null : Integer.valueOf((int) statement.getLong(cursorVoiceDurCol));
                String voicePeaks = statement.isNull(cursorVoicePeaksCol) ? null : statement.getText(cursorVoicePeaksCol);
                String attachmentName = statement.isNull(cursorAttachNameCol) ? null : statement.getText(cursorAttachNameCol);
                Long attachmentSize = statement.isNull(cursorAttachSizeCol) ? null : (Long) statement.getLong(cursorAttachSizeCol);
                // moderation, type, receivedVia, originSigned and replyCheck are kept as plain
                // ints with no isNull test, so these columns cannot come through as null.
                int moderation = (int) statement.getLong(cursorModerationCol);
                boolean hasLabNote = ((int) statement.getLong(cursorHasLabNoteCol)) != 0;
                int type = (int) statement.getLong(cursorTypeCol);
                Long originNode = statement.isNull(cursorOriginNodeCol) ? null : (Long) statement.getLong(cursorOriginNodeCol);
                String originName = statement.isNull(cursorOriginNameCol) ? null : statement.getText(cursorOriginNameCol);
                String originChannel = statement.isNull(cursorOriginChannelCol) ? null : statement.getText(cursorOriginChannelCol);
                Integer originHops = statement.isNull(cursorOriginHopsCol) ? null : Integer.valueOf((int) statement.getLong(cursorOriginHopsCol));
                Integer originSnrDeci = statement.isNull(cursorOriginSnrCol) ? null : Integer.valueOf((int) statement.getLong(cursorOriginSnrCol));
                boolean originViaMqtt = ((int) statement.getLong(cursorOriginMqttCol)) != 0;
                String originPeerId = statement.isNull(cursorOriginPeerCol) ? null : statement.getText(cursorOriginPeerCol);
                int originSigned = (int) statement.getLong(cursorOriginSignedCol);
                boolean attachmentAnimated = ((int) statement.getLong(cursorAttachAnimCol)) != 0;
                String attachmentPlainHash = statement.isNull(cursorAttachPlainCol) ? null : statement.getText(cursorAttachPlainCol);
                String attachmentSourceHash = statement.isNull(cursorAttachReplyCol) ? null : statement.getText(cursorAttachReplyCol);
                int replyCheck = (int) statement.getLong(cursorReplyCheckCol);
                boolean replyFlagged = ((int) statement.getLong(cursorReplyFlaggedCol)) != 0;
                boolean attachmentApproved = ((int) statement.getLong(cursorAttachApprovedCol)) != 0;
                Long videoDurationMs = statement.isNull(cursorVideoDurCol) ? null : (Long) statement.getLong(cursorVideoDurCol);
                Integer videoWidth = statement.isNull(cursorVideoWidthCol) ? null : Integer.valueOf((int) statement.getLong(cursorVideoWidthCol));
                Integer videoHeight = statement.isNull(cursorVideoHeightCol) ? null : Integer.valueOf((int) statement.getLong(cursorVideoHeightCol));
                String videoPoster = statement.isNull(cursorVideoPosterCol) ? null : statement.getText(cursorVideoPosterCol);
                boolean videoPosterFlagged = ((int) statement.getLong(cursorVideoPosterFlaggedCol)) != 0;
                String voiceTranscript = statement.isNull(cursorVoiceTextCol) ? null : statement.getText(cursorVoiceTextCol);
                String styles = statement.isNull(cursorStylesCol) ? null : statement.getText(cursorStylesCol);
                String transcript = statement.isNull(cursorTranscriptCol) ? null : statement.getText(cursorTranscriptCol);
                String transcriptLang = statement.isNull(cursorReplyLangCol) ? null : statement.getText(cursorReplyLangCol);
                String transcriptTo = statement.isNull(cursorReplyToLangCol) ? null : statement.getText(cursorReplyToLangCol);
                boolean transcriptFlagged = ((int) statement.getLong(cursorTranscriptFlaggedCol)) != 0;
                boolean transcriptGuessed = ((int) statement.getLong(cursorTranscriptGuessedCol)) != 0;
                String sendBody = statement.isNull(cursorSendChatIdCol) ? null : statement.getText(cursorSendChatIdCol);
                String replyLangs = statement.isNull(cursorReplyAuthorLangCol) ? null : statement.getText(cursorReplyAuthorLangCol);
                String replyCount = statement.isNull(cursorReplyAuthorCountCol) ? null : statement.getText(cursorReplyAuthorCountCol);
                boolean sealedConfirmed = ((int) statement.getLong(cursorSealedConfirmedCol)) != 0;
                // Arguments go in MessageEntity's constructor order. A new column needs an index
                // lookup above, a read in the loop and an argument at its matching position. A
                // misplaced argument of the same type would still compile and swap fields.
                MessageEntity localVar = new MessageEntity
                        (id, senderId2, recipientId, conversationId, body, sentAt,
                                received, receivedVia, arrivedAt, mentions, attachmentHash, attachmentMime,
                                attachmentKey, replyToId, replyAuthorId, replyAuthor, replySnippet, replyHasAttachment,
                                voiceDurationMs, voicePeaks, attachmentName, attachmentSize, moderation, hasLabNote,
                                type, originNode, originName, originChannel, originHops, originSnrDeci,
                                originViaMqtt, originPeerId, originSigned, attachmentAnimated, attachmentPlainHash, attachmentSourceHash,
                                replyCheck, replyFlagged, attachmentApproved, videoDurationMs, videoWidth, videoHeight,
                                videoPoster, videoPosterFlagged, voiceTranscript, styles, transcript, transcriptLang,
                                transcriptTo, transcriptFlagged, transcriptGuessed, sendBody, replyLangs, replyCount, sealedConfirmed);
                list.add(localVar);
            }
            // The list is handed back only after the finally block has closed the statement.
            return list;
        } finally {
            // Runs on success and also when a bind, lookup or read throws, so the prepared
            // statement is closed on every path.
            statement.close();
        }
    }
}
