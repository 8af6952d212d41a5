package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for SuspendOwner.run, keeping the connection and iterator across suspensions.
 */
public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public final SuspendOwner owner;
    public int label;
    public SQLiteConnection connection;
    public Iterator iterator;

    public CollectingContinuation(SuspendOwner suspendOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The result of run is returned as is, including the suspended marker.
        return this.owner.run(null, this);
    }
}
