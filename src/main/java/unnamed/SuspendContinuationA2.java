/*
 * Holds the saved state of a suspended SessionProvisioner.f call. On resumption it stores the
 * result, sets the label's sign bit to mark a resumed call, and calls f again with itself so f
 * continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationA2 extends ContinuationBase {
    public final SessionProvisioner owner;
    public int label;
    public SettingsStore state;
    public StateSource source;
    public Object result;

    public SuspendContinuationA2(SessionProvisioner owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
