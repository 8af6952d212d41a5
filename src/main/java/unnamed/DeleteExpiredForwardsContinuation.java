/*
 * Suspend-lambda body that runs one DELETE against forward_store on a given SQLite connection.
 * invoke builds a fresh copy bound to the connection through create and runs it at once.
 * invokeSuspend prepares the statement, binds cutoff and limit, steps it once and closes it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeleteExpiredForwardsContinuation extends TypedContinuation implements BinaryFunction {
    public Object connection;
    public final long cutoff;
    public final int limit;

    public DeleteExpiredForwardsContinuation(long cutoff, int limit, Continuation continuation) {
        super(2, continuation);
        this.cutoff = cutoff;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        SQLiteConnection connection = (SQLiteConnection) object;
        DeleteExpiredForwardsContinuation continuation = (DeleteExpiredForwardsContinuation) create((Continuation) object1, connection);
        Unit unit = UnitMarker.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object connection) {
        // Each call returns a new continuation that carries cutoff and limit, so the stored
        // connection belongs to that one invocation.
        DeleteExpiredForwardsContinuation copy = new DeleteExpiredForwardsContinuation(this.cutoff, this.limit, continuation);
        copy.connection = connection;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SQLiteConnection connection = (SQLiteConnection) this.connection;
            // If the resumed result holds a failure, it is thrown here before any SQL runs.
            ResultChecks.throwOnFailure(result);
            // Only chat rows with no recipient and no group whose expiresAt is at or after cutoff
            // are eligible, and the oldest sentAt go first, with id breaking ties. For example,
            // cutoff 1000 and limit 50 removes the 50 earliest-sent such rows with expiresAt of at
            // least 1000.
            SQLiteStatement statement = connection.prepare("DELETE FROM forward_store WHERE id IN (SELECT id FROM forward_store WHERE type = 'chat' AND recipientId IS NULL AND groupId IS NULL AND expiresAt >= ? ORDER BY sentAt ASC, id ASC LIMIT ?)");
            try {
                statement.bindLong(1, this.cutoff);
                statement.bindLong(2, this.limit);
                // A single step executes the whole DELETE. The finally block closes the statement
                // even when binding or stepping throws.
                statement.step();
            } finally {
                statement.close();
            }
            return UnitMarker.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
