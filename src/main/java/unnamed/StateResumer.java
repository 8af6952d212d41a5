/*
 * Continuation frame for CoroutineRunner.execute: on each resume it records the result and
 * re-enters execute with a null argument and this frame, whose label carries the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateResumer extends ContinuationBase {
    public final CoroutineRunner owner;
    public Object result;
    public int label;

    public StateResumer(CoroutineRunner runner, Continuation completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
