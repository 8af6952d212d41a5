/*
 * Saves the state of a suspended RelayCoordinator.deliverRelay call: the resume label, the value
 * it resumes with, and name and token kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ParseContinuation extends ContinuationBase {
    public String name;
    public Object result;
    public final RelayCoordinator coordinator;
    public String token;
    public int label;

    public ParseContinuation(RelayCoordinator coordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters deliverRelay with null arguments and passes this object, so that deliverRelay
        // can pick up the saved label and fields.
        return this.coordinator.deliverRelay(null, null, this);
    }
}
