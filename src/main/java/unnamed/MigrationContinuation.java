/*
 * Carries a suspended Connector.migrate call, holding the SQLite connection and an iterator across
 * suspension; on resume it stores the result, sets the sign bit of label to mark a resumption and
 * re-enters migrate with itself.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class MigrationContinuation extends ContinuationBase {
   public SQLiteConnection connection;
    public Iterator iterator;
    public Object result;
    public int label;
    public final Connector migrator;

    public MigrationContinuation(Connector migrator, Continuation completion) {
        super(completion);
        this.migrator = migrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.migrator.migrate(null, this);
    }
}
