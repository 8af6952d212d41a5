package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public SuspendFrame(int arity, Continuation completion) {
        super(arity, completion);
    }
}
