/*
 * Suspension frame for StateMachineDelegate.a. On resume, t stores the result, sets the sign bit
 * of suspendFlags and calls a again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableStateB extends ContinuationBase {
    public Object value;
    public final StateMachineDelegate dispatcher;
    public int suspendFlags;

    public ResumableStateB(StateMachineDelegate stateMachineDelegate, Continuation continuation) {
        super(continuation);
        this.dispatcher = stateMachineDelegate;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.dispatcher.a(null, this);
    }
}
