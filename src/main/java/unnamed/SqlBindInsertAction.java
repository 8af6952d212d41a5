/*
 * A suspend lambda that runs one prepared SQL statement on an SQLiteConnection. invoke makes a
 * copy bound to the connection through create and runs it at once. invokeSuspend binds key to
 * parameters 1 and 2, binds each name in set-iteration order from 3 upward, and binds extra at
 * count + 3. It then steps the statement and closes it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SqlBindInsertAction extends SuspendLambda implements Function2 {

    public final String sql;
    public Object connection;
    public final int extra;
    public final int count;
    public final Set names;
    public final String key;

    public SqlBindInsertAction(final String sql,
                               final String key,
                               final Set names,
                               final int count,
                               final int extra,
                               final Continuation continuation) {
        super(2, continuation);

        this.sql = sql;
        this.key = key;
        this.names = names;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final SQLiteConnection sqLiteConnection = (SQLiteConnection) p1;
        final SqlBindInsertAction instance = (SqlBindInsertAction) create(
                (Continuation2) p2,
                (Object) sqLiteConnection
        );
        final Unit instance2 = Unit.INSTANCE;
        instance.invokeSuspend((Object)instance2);
        return instance2;
    }

    @Override
    public final Continuation2 create(final Continuation completion, final Object value) {
        final SqlBindInsertAction action = new SqlBindInsertAction(
                this.sql,
                this.key,
                this.names,
                this.count,
                this.extra,
                completion
        );
        // Holds the connection passed to invoke so that invokeSuspend can prepare on it.
        action.connection = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final String key = this.key;
        final SQLiteConnection connection = (SQLiteConnection) this.connection;
        // A failed resume result is rethrown before the statement is prepared.
        ResultKt.throwOnFailure(result);
        final SQLiteStatement statement = connection.prepare(this.sql);

        // The statement is closed in finally even when a bind or step throws.
        try {
            statement.bindText(1, key);
            statement.bindText(2, key);
            final Iterator iterator = this.names.iterator();
            int counter = 3;
            while (iterator.hasNext()) {
                final String name = (String) iterator.next();
                statement.bindText(counter, name);
                ++counter;
            }

            // extra lands right after the names only when count equals the number of names: with 2
            // names, they take 3 and 4 and extra takes 5.
            statement.bindLong(this.count + 3, this.extra);
            statement.step();
        } finally {
            statement.close();
        }

        return Unit.INSTANCE;
    }
}
