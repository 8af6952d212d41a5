/*
 * Coroutine continuation for RejoinChecker.check. When resumed, it stores the result, sets bit 31
 * of stateBits and calls check again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation12 extends ContinuationBase {
    public Object resultValue;
    public SendChain pendingCall;
    public String sessionId;
    public int stateBits;
    public final RejoinChecker owner;

    public ResumeContinuation12(RejoinChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeResume(Object result) {
        Object m = result;
        this.resultValue = m;
        stateBits |= 0x80000000;
        // The first argument is null and the continuation is this object, which carries the result
        // and the flag. Whatever check returns is passed back unchanged.
        Object outcome = owner.check(null, this);
        return outcome;
    }
}
