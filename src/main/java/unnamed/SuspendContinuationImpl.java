/*
 * Keeps coroutine state for DispatcherHolder.dispatch and re-enters that method with this frame
 * when resumed, after saving the result it was resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ha1 {
    public final DispatcherHolder owner;
    public int suspendState;
    public Object result;
    
    public SuspendContinuationImpl(DispatcherHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object u(Object lastResult) {
        this.result = lastResult;
        // The sign bit flags the frame as resuming before control returns to dispatch.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
