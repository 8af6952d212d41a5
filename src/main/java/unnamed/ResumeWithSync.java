/*
 * Continuation for SettingsStore.writeLong. invokeSuspend saves the resumed value, sets label's
 * sign bit and calls writeLong with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithSync extends ContinuationBase {
    public final SettingsStore owner;
    public Object result;
    public int label;

    public ResumeWithSync(SettingsStore store, Continuation parent) {
        super(parent);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.writeLong(0L, this);
    }
}
