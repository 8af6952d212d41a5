package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: another name the obfuscated build gave the Kotlin continuation base; see ContinuationBase. */
public abstract class ha1 extends ContinuationBase {
    public ha1(Continuation completion) {
        super(completion);
    }

    public ha1(int arity, Continuation completion) {
        super(arity, completion);
    }
}
