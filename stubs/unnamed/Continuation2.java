package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class Continuation2 extends ContinuationBase {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Continuation2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
