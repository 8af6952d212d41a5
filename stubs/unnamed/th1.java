package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in: kotlinx.coroutines' CancellableContinuationImpl under the name the code uses (the mode first), with
 * the obfuscated names of the members it calls handing on to the real ones.
 */
public final class th1 extends CancellableContinuationImpl {
    public th1(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    // initCancellability
    public final void t() {
        initCancellability();
    }

    // getResult: the value, or the suspension marker
    public final Object r() {
        return getResult();
    }

    // resume with a value
    public final void h(Object value) {
        resumeWith(value);
    }
}
