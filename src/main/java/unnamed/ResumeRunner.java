/*
 * Holds the suspension state of StreamSource.load. invokeSuspend stores the resumed value, sets
 * label's sign bit, and calls load(0, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeRunner extends Continuation2 {
    public Object result;
    public int label;
    public final StreamSource owner;

    public ResumeRunner(StreamSource stream, Continuation continuation) {
        super(continuation);
        this.owner = stream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
