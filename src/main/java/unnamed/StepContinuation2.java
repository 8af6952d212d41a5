/*
 * Continuation for NetworkMonitor.step: on resume it stores the value, sets the top bit of
 * resumeFlags and calls step again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepContinuation2 extends ContinuationBase {
    public Object result;

    public int resumeFlags;

    public final NetworkMonitor owner;

    public StepContinuation2(NetworkMonitor networkMonitor, Continuation completion) {
        super(completion);
        this.owner = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= 0x80000000;
        return this.owner.step(null, this);
    }
}
