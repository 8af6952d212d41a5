package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for SettingsStore.writeSettingValue. Resuming re-enters it with null arguments and
 * this object.
 */
public final class FlowContinuation2 extends ContinuationBase {
    public final SettingsStore owner;
    public Object result;
    public int label;

    public FlowContinuation2(SettingsStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;

        return this.owner.writeSettingValue(null, null, this);
    }
}
