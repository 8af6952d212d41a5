/*
 * Continuation for CallController.sendPayloads that holds its resumed result, a state word, an
 * iterator, a PendingPayload cursor and a started flag.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class FlowContinuation9 extends ContinuationBase {

    public Iterator iterator;
    public final CallController owner;
    public Object result;
    public int resultState;

    public PendingPayload cursor;
    public boolean started;

    public FlowContinuation9(CallController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // In the Kotlin state-machine convention, this sign bit marks a resumption before
        // sendPayloads is re-entered.
        this.resultState |= Integer.MIN_VALUE;
        return owner.sendPayloads(null, this);
    }
}
