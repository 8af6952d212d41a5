package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class BaseContinuation extends ContinuationBase {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
