package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the static facade into which R8 merged Room's DBUtil.performSuspending, with the continuation first as
 * ActionCoroutine calls it; it hands on to the real function (DbCalls). The statement is a suspend lambda over the
 * connection, invoked with the caller's continuation as a suspend call gets it (a Kotlin lambda takes no null one).
 */
public final class DatabaseSupport {
    private DatabaseSupport() {
    }

    public static Object performSuspending(Continuation continuation, Object block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        Function2 statement = (Function2) block;
        Function2 onConnection = (connection, ignored) -> statement.invoke(connection, continuation);
        return DbCalls.performSuspending(onConnection, db, isReadOnly, inTransaction, continuation);
    }
}
