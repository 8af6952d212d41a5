/*
 * Coroutine frame for ConnectionSource.withConnection that stores the resumed result and re-enters
 * withConnection with itself.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;

public final class ConnectionContinuation extends ContinuationBase {
    public final ConnectionSource owner;
    public Object result;

    public int label;
    public SQLiteConnection connection;

    public ConnectionContinuation(ConnectionSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets withConnection treat this call as a resumption of this
        // frame rather than a new call.
        this.label |= (1<<31); // = INT_MIN

        return owner.withConnection(null, this);
    }
}
