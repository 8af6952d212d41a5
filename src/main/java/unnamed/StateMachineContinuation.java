/*
 * Resumption frame for SettingsStore.getPresenceKeyLastGeneration: on resume it stores the
 * incoming result, sets the sign bit of flags, and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public final SettingsStore machine;

    public StateMachineContinuation(SettingsStore machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.machine.getPresenceKeyLastGeneration(this);
    }
}
