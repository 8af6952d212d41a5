/*
 * Holds the suspended state of LinkManager.qualifyPeer and resumes it with the received result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LabelInvokeContinuation extends Continuation2 {

    public Object result;
    public int resultState;
    public String hint;
    public String label;

    public final LinkManager owner;

    public LabelInvokeContinuation(LinkManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next qualifyPeer call as a resumption rather than a fresh
        // start.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.qualifyPeer(null, this);
    }
}
