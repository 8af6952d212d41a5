/*
 * Saved state for resuming Connector.forEachConnection: the fields keep the iterator, the current
 * connection, the last result and the step label, and invokeSuspend re-enters forEachConnection
 * with this object.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ConnectionIteratorContinuation extends ContinuationBase {
    public Iterator iterator;
    public SQLiteConnection connection;
    public Object result;
    public int continuationLabel;
    public final Connector owner;

    public ConnectionIteratorContinuation(Connector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the step number in the lower bits is kept.
        continuationLabel |= Integer.MIN_VALUE;
        // The result of forEachConnection, including a suspension marker, is passed on to the caller.
        return owner.forEachConnection(null, this);
    }
}
