/*
 * Runs one of two SQLite statements on a connection as a suspend lambda: invoke asks create for a
 * fresh copy bound to the connection and runs its invokeSuspend at once. The kind byte picks the
 * statement, and key and cutoffTime are its two bound parameters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OldConversationQuery extends SuspendLambda2 implements Function2 {
    public Object connection;
    public final byte kind;
    public final String key;
    public final long cutoffTime;

    public OldConversationQuery(byte kind, long cutoffTime, Continuation continuation, String key) {
        super(2, continuation);
        this.kind = kind;
        this.key = key;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 returns what invokeSuspend yields, the count; other kinds discard it and
                // return Unit.
                return ((OldConversationQuery) create(continuation, sqLiteConnection)).invokeSuspend(unit);
            default:
                ((OldConversationQuery) create(continuation, sqLiteConnection)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (this.kind) {
            case 0:
                // Each copy keeps kind, cutoff and key and gets the new continuation; connection
                // is set afterwards because the constructor has no slot for it.
                OldConversationQuery oldConversationQuery = new OldConversationQuery((byte) 0, this.cutoffTime, continuation, this.key);
                oldConversationQuery.connection = receiver;
                return oldConversationQuery;
            default:
                OldConversationQuery oldConversationQuery2 = new OldConversationQuery((byte) 1, this.cutoffTime, continuation, this.key);
                oldConversationQuery2.connection = receiver;
                return oldConversationQuery2;
        }
    }

    // Kind 0 counts unexpired forwarded entries of a sender; any other kind deletes older messages of a conversation.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            long cutoffTime = this.cutoffTime;
            String key = this.key;
            SQLiteConnection sqLiteConnection = (SQLiteConnection) this.connection;
            switch (kind) {
                case 0: {
                    // A failed prior result is thrown before the database is touched.
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement statement = sqLiteConnection.prepare("SELECT COUNT(*) FROM forward_store WHERE senderId = ? AND expiresAt >= ?");
                    int count;
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, cutoffTime);
                        // expiresAt >= cutoff includes rows expiring exactly at the cutoff: with
                        // cutoff 1000, a row at 1000 counts and one at 999 does not. A step that
                        // yields no row gives 0.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        // The statement is closed here on failure; on success
                        // BuilderFinisher.closeAndReturn receives it together with the count.
                        statement.close();
                        throw e;
                    }
                    return BuilderFinisher.closeAndReturn(statement, count);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // sentAt < cutoff is strict, so a message sent exactly at the cutoff stays.
                    SQLiteStatement statement = sqLiteConnection.prepare("DELETE FROM messages WHERE conversationId = ? AND sentAt < ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, cutoffTime);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Routed through rethrow so checked throwables leave unchanged although invokeSuspend
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
