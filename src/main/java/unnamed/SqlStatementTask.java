/*
 * Two-argument coroutine task that runs one SQL statement on a SQLiteConnection, chosen by
 * variant. Variant 0 rewrites video duration and size for messages with a given attachment hash.
 * Variant 1 deletes one skipped-key row matched by peer, epoch, index and root tag. invoke builds
 * a copy bound to the connection through create and runs it at once. invokeSuspend prepares,
 * binds, steps and closes the statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

public final class SqlStatementTask extends TypedContinuation implements BinaryFunction {
    public Object connection;
    public final byte variant;
    public final long longValue;
    public final int arg0;
    public final int arg1;
    public final String key;

    /**
     * The (String, int, int, long) constructor selects variant 1, the delete.
     */
    public SqlStatementTask(String key, int arg0, int arg1, long longValue, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.key = key;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.longValue = longValue;
    }

    /**
     * The (long, int, int, String) constructor selects variant 0, the video update.
     */
    public SqlStatementTask(long longValue, int arg0, int arg1, String key, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.longValue = longValue;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                ((SqlStatementTask) create(continuation, (SQLiteConnection) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) obj2;
                ((SqlStatementTask) create(continuation2, (SQLiteConnection) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                SqlStatementTask task = new SqlStatementTask(this.longValue, this.arg0, this.arg1, this.key, continuation);
                task.connection = obj;
                return task;
            default:
                SqlStatementTask task2 = new SqlStatementTask(this.key, this.arg0, this.arg1, this.longValue, continuation);
                task2.connection = obj;
                return task2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows the failure if the resumed value is one.
                ResultKt.throwOnFailure(obj);
                // IS NOT treats NULL as a comparable value. A row is therefore updated only when
                // at least one of the three stored fields differs from the new value, a NULL field
                // included. Rows with a NULL duration never match.
                SQLiteStatement statement = ((SQLiteConnection) this.connection).prepare("UPDATE messages SET videoDurationMs = ?, videoWidth = ?, videoHeight = ? WHERE attachmentHash = ? AND videoDurationMs IS NOT NULL AND (videoDurationMs IS NOT ? OR videoWidth IS NOT ? OR videoHeight IS NOT ?)");
                try {
                    long j = this.longValue;
                    int i = this.arg0;
                    int i2 = this.arg1;
                    // Parameters 1 to 3 set the new values, and 5 to 7 repeat them for the change
                    // check. For example, longValue 5000, arg0 1920 and arg1 1080 are bound as
                    // 5000, 1920, 1080 twice, with the hash at position 4.
                    statement.bindLong(1, j);
                    statement.bindLong(2, i);
                    statement.bindLong(3, i2);
                    statement.bindText(4, this.key);
                    statement.bindLong(5, j);
                    statement.bindLong(6, i);
                    statement.bindLong(7, i2);
                    statement.step();
                } finally {
                    // The statement is closed in finally, so it is released even if binding or
                    // step throws.
                    statement.close();
                }
                return UnitMarker.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                SQLiteStatement statement2 = ((SQLiteConnection) this.connection).prepare("DELETE FROM ratchet_skipped_keys WHERE peerId = ? AND epoch = ? AND idx = ? AND rootTag = ?");
                try {
                    // Parameter mapping: key is peerId, arg0 is epoch, arg1 is idx and longValue
                    // is rootTag.
                    statement2.bindText(1, this.key);
                    statement2.bindLong(2, this.arg0);
                    statement2.bindLong(3, this.arg1);
                    statement2.bindLong(4, this.longValue);
                    statement2.step();
                } finally {
                    statement2.close();
                }
                return UnitMarker.INSTANCE;
        }
    }
}
