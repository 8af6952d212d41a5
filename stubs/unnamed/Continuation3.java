package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class Continuation3 extends ContinuationBase {
    public Continuation3(Continuation completion) {
        super(completion);
    }

    public Continuation3(int arity, Continuation completion) {
        super(arity, completion);
    }
}
