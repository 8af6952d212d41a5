/*
 * Continuation that carries the coroutine state of RejoinChecker.m. On resume, t stores the value,
 * marks label and calls m again with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class MappedContinuation extends Continuation2 {
    public long bitBuffer;
    public Iterator iterator;
    public final RejoinChecker owner;
    public int index;
    public int label;
    public Object result;

    public MappedContinuation(RejoinChecker rejoinChecker, Continuation continuation) {
        super(continuation);
        this.owner = rejoinChecker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.m(0L, this);
    }
}
