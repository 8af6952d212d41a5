/*
 * Runs one SQL statement on a SQLiteConnection with two string arguments, choosing the statement
 * by kind. invoke first calls create, which builds a fresh continuation with the same arguments
 * and stores the connection in result, and then runs invokeSuspend on that copy. Kind 9 counts the
 * messages in a conversation sent at or after a given message and returns that count. Any other
 * kind writes a voice transcript onto every message with a given attachment hash and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs one of several database or preference operations on two string arguments,
 * selected by {@link #kind}. Kinds 9 and 12, the ones files of this version create, stand here; the
 * others wait in the piece SqlQueryContinuation.2.java.
 */
public final class SqlQueryContinuation extends TypedContinuation implements BinaryFunction {
    public final String firstArg;
    public final String secondArg;
    /**
     * Picks the statement: create passes 9 on unchanged and turns any other value into 12.
     */
    public final byte kind;
    /**
     * Holds the connection that create stores and invokeSuspend casts back to SQLiteConnection.
     */
    public Object result;

    public SqlQueryContinuation(String str, String str2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Kind 9 returns the count from invokeSuspend, while the update path drops its result and
        // returns Unit.
        if (this.kind == 9) {
            return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(UnitMarker.INSTANCE);
        }
        SqlQueryContinuation sqlQueryContinuation5 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
        Unit unitMarker6 = UnitMarker.INSTANCE;
        sqlQueryContinuation5.invokeSuspend(unitMarker6);
        return unitMarker6;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // The new continuation gets the same firstArg and secondArg, in the same positions.
        String str = this.secondArg;
        String str2 = this.firstArg;
        if (this.kind == 9) {
            SqlQueryContinuation sqlQueryContinuation10 = new SqlQueryContinuation(str2, str, completion, (byte) 9);
            sqlQueryContinuation10.result = obj;
            return sqlQueryContinuation10;
        }
        SqlQueryContinuation sqlQueryContinuation13 = new SqlQueryContinuation(str2, str, completion, (byte) 12);
        sqlQueryContinuation13.result = obj;
        return sqlQueryContinuation13;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitMarker = UnitMarker.INSTANCE;
        String str2 = this.secondArg;
        String str3 = this.firstArg;
        Object obj4 = this.result;
        if (this.kind == 9) {
            SQLiteConnection sQLiteConnection9 = (SQLiteConnection) obj4;
            ResultKt.checkResult(obj);
            // firstArg is bound twice as the conversation id, and secondArg as the reference
            // message id. If that message is not found, the subquery gives NULL, no row matches,
            // and the count is 0.
            SQLiteStatement prepare9 = sQLiteConnection9.prepare("SELECT COUNT(*) FROM messages WHERE conversationId = ? AND sentAt >= (SELECT sentAt FROM messages WHERE id = ? AND conversationId = ?)");
            int count2;
            try {
                prepare9.bindText(1, str3);
                prepare9.bindText(2, str2);
                prepare9.bindText(3, str3);
                // When step finds no row, the count falls back to 0.
                count2 = prepare9.step() ? (int) prepare9.getLong(0) : 0;
            } catch (Throwable th2) {
                prepare9.close();
                throw th2;
            }
            return StringFormat.closeReturning(prepare9, count2);
        }
        SQLiteConnection sQLiteConnection12 = (SQLiteConnection) obj4;
        ResultKt.checkResult(obj);
        // firstArg is bound as the transcript text and secondArg as the attachment hash.
        SQLiteStatement prepare12 = sQLiteConnection12.prepare("UPDATE messages SET voiceTranscript = ? WHERE attachmentHash = ?");
        try {
            prepare12.bindText(1, str3);
            prepare12.bindText(2, str2);
            prepare12.step();
            return unitMarker;
        } finally {
            prepare12.close();
        }
    }
}
