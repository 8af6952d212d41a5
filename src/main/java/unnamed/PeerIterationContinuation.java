/*
 * Holds the locals of GroupMessenger.forwardFrames (peers, iterator and name) across suspension,
 * and on resumption calls forwardFrames again with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class PeerIterationContinuation extends ContinuationBase {

    public List peers;

    public Iterator iterator;

    public String name;
    public int label;
    public Object result;

    public final GroupMessenger dao;

    public PeerIterationContinuation(GroupMessenger knitDatabase_Impl, Continuation continuation) {
        super(continuation);
        this.dao = knitDatabase_Impl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, so forwardFrames picks up this saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.dao.forwardFrames(this, null, null);
    }
}
