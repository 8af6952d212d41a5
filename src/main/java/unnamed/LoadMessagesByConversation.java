/*
 * Runs the messages-by-conversation query as a suspend lambda over a SQLite connection and returns
 * the rows as a list of MessageRecord. invoke calls create, which copies the bound conversationId
 * and limit into a fresh instance carrying the connection, and then runs invokeSuspend at once
 * with Unit. invokeSuspend prepares the statement, binds both parameters and reads every column of
 * each row into a record. It closes the statement whether mapping succeeds or fails, and any
 * throwable reaches the caller unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadMessagesByConversation extends SuspendLambda2 implements Function2 {
    /**
     * Bound as parameter 1, so only rows with this exact conversationId are returned.
     */
    public final String conversationId;
    /**
     * Bound as parameter 2 to the SQL LIMIT. In SQLite a negative LIMIT means no upper bound.
     */
    public final int limit;

    /**
     * Set by create before invokeSuspend runs. An instance built only by the constructor has it
     * null, so invokeSuspend needs an instance that came from create.
     */
    public Object connection;

    public LoadMessagesByConversation(int i, Continuation continuation, String str) {
        super(2, continuation);
        this.conversationId = str;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SQLiteConnection connection = (SQLiteConnection)obj;
        // obj must be a SQLiteConnection. invokeSuspend never suspends, so the value returned here
        // is the finished list.
        return ((LoadMessagesByConversation)create((Continuation)obj2, connection)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String conversationId = this.conversationId;
        // The constructor takes limit first and conversationId last.
        LoadMessagesByConversation loadMessagesByConversation = new LoadMessagesByConversation(this.limit, continuation, conversationId);
        loadMessagesByConversation.connection = obj;
        return loadMessagesByConversation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SQLiteConnection _connection = (SQLiteConnection)this.connection;
            // Rethrows when the resumed value is a failure result; Unit passes through.
            ResultKt.throwOnFailure(obj);
            // Rows come newest sentAt first, and id DESC breaks ties between rows with the same
            // sentAt.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE conversationId = ? ORDER BY sentAt DESC, id DESC LIMIT ?");
            try {
                _stmt.bindText(1, conversationId);
                _stmt.bindLong(2, limit);
                // Column indices are resolved by name once, before stepping, so the reads below do
                // not rely on the column order of SELECT *.
                int _cursorIndexOfId = CursorColumns.columnIndex(_stmt, "id");
                int _cursorIndexOfSenderId = CursorColumns.columnIndex(_stmt, "senderId");
                int _cursorIndexOfRecipientId = CursorColumns.columnIndex(_stmt, "recipientId");
                int _cursorIndexOfConversationId = CursorColumns.columnIndex(_stmt, "conversationId");
                int _cursorIndexOfBody = CursorColumns.columnIndex(_stmt, "body");
                int _cursorIndexOfSentAt = CursorColumns.columnIndex(_stmt, "sentAt");
                int _cursorIndexOfReceived = CursorColumns.columnIndex(_stmt, "received");
                int _cursorIndexOfReceivedVia = CursorColumns.columnIndex(_stmt, "receivedVia");
                int _cursorIndexOfArrivedAt = CursorColumns.columnIndex(_stmt, "arrivedAt");
                int _cursorIndexOfMentions = CursorColumns.columnIndex(_stmt, "mentions");
                int _cursorIndexOfAttachmentHash = CursorColumns.columnIndex(_stmt, "attachmentHash");
                int _cursorIndexOfAttachmentMime = CursorColumns.columnIndex(_stmt, "attachmentMime");
                int _cursorIndexOfAttachmentKey = CursorColumns.columnIndex(_stmt, "attachmentKey");
                int _cursorIndexOfReplyToId = CursorColumns.columnIndex(_stmt, "replyToId");
                int _cursorIndexOfReplyToAuthorId = CursorColumns.columnIndex(_stmt, "replyToAuthorId");
                int _cursorIndexOfReplyToAuthor = CursorColumns.columnIndex(_stmt, "replyToAuthor");
                int _cursorIndexOfReplyToSnippet = CursorColumns.columnIndex(_stmt, "replyToSnippet");
                int _cursorIndexOfReplyToHasAttachment = CursorColumns.columnIndex(_stmt, "replyToHasAttachment");
                int _cursorIndexOfVoiceDurationMs = CursorColumns.columnIndex(_stmt, "voiceDurationMs");
                int _cursorIndexOfVoicePeaks = CursorColumns.columnIndex(_stmt, "voicePeaks");
                int _cursorIndexOfAttachmentName = CursorColumns.columnIndex(_stmt, "attachmentName");
                int _cursorIndexOfAttachmentSize = CursorColumns.columnIndex(_stmt, "attachmentSize");
                int _cursorIndexOfModeration = CursorColumns.columnIndex(_stmt, "moderation");
                int _cursorIndexOfPendingKey = CursorColumns.columnIndex(_stmt, "pendingKey");
                int _cursorIndexOfKind = CursorColumns.columnIndex(_stmt, "kind");
                int _cursorIndexOfOriginNode = CursorColumns.columnIndex(_stmt, "originNode");
                int _cursorIndexOfOriginName = CursorColumns.columnIndex(_stmt, "originName");
                int _cursorIndexOfOriginChannel = CursorColumns.columnIndex(_stmt, "originChannel");
                int _cursorIndexOfOriginHops = CursorColumns.columnIndex(_stmt, "originHops");
                int _cursorIndexOfOriginSnrDeci = CursorColumns.columnIndex(_stmt, "originSnrDeci");
                int _cursorIndexOfOriginViaMqtt = CursorColumns.columnIndex(_stmt, "originViaMqtt");
                int _cursorIndexOfOriginPeerId = CursorColumns.columnIndex(_stmt, "originPeerId");
                int _cursorIndexOfOriginSigned = CursorColumns.columnIndex(_stmt, "originSigned");
                ArrayList _result = new ArrayList<>();
                // Each step advances to the next row. When no rows match, the result is an empty
                // list, not null.
                while (_stmt.step()) {
                    String _tmpId = _stmt.getText(_cursorIndexOfId);
                    String _tmpSenderId = _stmt.getText(_cursorIndexOfSenderId);
                    // Columns read without an isNull check (id, senderId, conversationId, body,
                    // mentions and the integer fields) are taken as present. Nullable columns are
                    // checked first, so SQL NULL becomes Java null instead of a default value.
                    String _tmpRecipientId = _stmt.isNull(_cursorIndexOfRecipientId) ? null : _stmt.getText(_cursorIndexOfRecipientId);
                    String _tmpConversationId = _stmt.getText(_cursorIndexOfConversationId);
                    String _tmpBody = _stmt.getText(_cursorIndexOfBody);
                    long _tmpSentAt = _stmt.getLong(_cursorIndexOfSentAt);
                    // Booleans are stored as integers, and any nonzero value reads as true; for
                    // example, 2 gives true.
                    boolean _tmpReceived = (int)_stmt.getLong(_cursorIndexOfReceived) != 0;
                    int _tmpReceivedVia = (int)_stmt.getLong(_cursorIndexOfReceivedVia);
                    Long _tmpArrivedAt = _stmt.isNull(_cursorIndexOfArrivedAt) ? null : _stmt.getLong(_cursorIndexOfArrivedAt);
                    String _tmpMentions = _stmt.getText(_cursorIndexOfMentions);
                    String _tmpAttachmentHash = _stmt.isNull(_cursorIndexOfAttachmentHash) ? null : _stmt.getText(_cursorIndexOfAttachmentHash);
                    String _tmpAttachmentMime = _stmt.isNull(_cursorIndexOfAttachmentMime) ? null : _stmt.getText(_cursorIndexOfAttachmentMime);
                    String _tmpAttachmentKey = _stmt.isNull(_cursorIndexOfAttachmentKey) ? null : _stmt.getText(_cursorIndexOfAttachmentKey);
                    String _tmpReplyToId = _stmt.isNull(_cursorIndexOfReplyToId) ? null : _stmt.getText(_cursorIndexOfReplyToId);
                    String _tmpReplyToAuthorId = _stmt.isNull(_cursorIndexOfReplyToAuthorId) ? null : _stmt.getText(_cursorIndexOfReplyToAuthorId);
                    String _tmpReplyToAuthor = _stmt.isNull(_cursorIndexOfReplyToAuthor) ? null : _stmt.getText(_cursorIndexOfReplyToAuthor);
                    String _tmpReplyToSnippet = _stmt.isNull(_cursorIndexOfReplyToSnippet) ? null : _stmt.getText(_cursorIndexOfReplyToSnippet);
                    boolean _tmpReplyToHasAttachment = (int)_stmt.getLong(_cursorIndexOfReplyToHasAttachment) != 0;
                    // Integer-typed columns are read as long, narrowed with an int cast and boxed
                    // when the column is nullable.
                    Integer _tmpVoiceDurationMs = _stmt.isNull(_cursorIndexOfVoiceDurationMs) ? null : (int)_stmt.getLong(_cursorIndexOfVoiceDurationMs);
                    String _tmpVoicePeaks = _stmt.isNull(_cursorIndexOfVoicePeaks) ? null : _stmt.getText(_cursorIndexOfVoicePeaks);
                    String _tmpAttachmentName = _stmt.isNull(_cursorIndexOfAttachmentName) ? null : _stmt.getText(_cursorIndexOfAttachmentName);
                    Long _tmpAttachmentSize = _stmt.isNull(_cursorIndexOfAttachmentSize) ? null : _stmt.getLong(_cursorIndexOfAttachmentSize);
                    int _tmpModeration = (int)_stmt.getLong(_cursorIndexOfModeration);
                    boolean _tmpPendingKey = (int)_stmt.getLong(_cursorIndexOfPendingKey) != 0;
                    int _tmpKind = (int)_stmt.getLong(_cursorIndexOfKind);
                    Long _tmpOriginNode = _stmt.isNull(_cursorIndexOfOriginNode) ? null : _stmt.getLong(_cursorIndexOfOriginNode);
                    String _tmpOriginName = _stmt.isNull(_cursorIndexOfOriginName) ? null : _stmt.getText(_cursorIndexOfOriginName);
                    String _tmpOriginChannel = _stmt.isNull(_cursorIndexOfOriginChannel) ? null : _stmt.getText(_cursorIndexOfOriginChannel);
                    Integer _tmpOriginHops = _stmt.isNull(_cursorIndexOfOriginHops) ? null : (int)_stmt.getLong(_cursorIndexOfOriginHops);
                    Integer _tmpOriginSnrDeci = _stmt.isNull(_cursorIndexOfOriginSnrDeci) ? null : (int)_stmt.getLong(_cursorIndexOfOriginSnrDeci);
                    boolean _tmpOriginViaMqtt = (int)_stmt.getLong(_cursorIndexOfOriginViaMqtt) != 0;
                    String _tmpOriginPeerId = _stmt.isNull(_cursorIndexOfOriginPeerId) ? null : _stmt.getText(_cursorIndexOfOriginPeerId);
                    int _tmpOriginSigned = (int)_stmt.getLong(_cursorIndexOfOriginSigned);
                    // The argument order must match MessageRecord's constructor. Many neighbouring
                    // parameters share a type (String, Long, Integer, boolean), so a swap would
                    // still compile.
                    _result.add(new MessageRecord(_tmpId, _tmpSenderId, _tmpRecipientId, _tmpConversationId, _tmpBody, _tmpSentAt, _tmpReceived, _tmpReceivedVia, _tmpArrivedAt, _tmpMentions, _tmpAttachmentHash, _tmpAttachmentMime, _tmpAttachmentKey,
                            _tmpReplyToId, _tmpReplyToAuthorId, _tmpReplyToAuthor, _tmpReplyToSnippet, _tmpReplyToHasAttachment, _tmpVoiceDurationMs, _tmpVoicePeaks, _tmpAttachmentName, _tmpAttachmentSize, _tmpModeration, _tmpPendingKey, _tmpKind, _tmpOriginNode, _tmpOriginName,
                            _tmpOriginChannel, _tmpOriginHops, _tmpOriginSnrDeci, _tmpOriginViaMqtt, _tmpOriginPeerId, _tmpOriginSigned));
                }
                return _result;
            } finally {
                // Runs whether mapping succeeded or threw, before the outer catch sees any error.
                _stmt.close();
            }
        } catch (Throwable th) {
            // The original throwable, checked or unchecked, propagates without a wrapper.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Casting to the inferred type parameter T lets a checked Throwable be thrown with no throws
     * clause on the caller. The RuntimeException return type only lets callers write throw
     * rethrowUnchecked(th); the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
