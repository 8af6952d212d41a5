/*
 * Carries suspended state for Connector.connect: invokeSuspend records the resumed result, flags
 * the label, then calls connect again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final Connector owner;

    public SuspendingContinuation4(Connector owner, Continuation cc) {
        super(cc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= 0x80000000;
        return this.owner.connect(false, null, this);
    }
}
