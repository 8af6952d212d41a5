package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class ek2 extends ContinuationBase {
    public ek2(Continuation completion) {
        super(completion);
    }

    public ek2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
