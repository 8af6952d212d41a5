/*
 * Keeps GroupResolver.filterMatches's set, iterator and current element across suspensions; on
 * resume it stores the result, sets label's sign bit to mark a resumed frame, and re-enters
 * filterMatches.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SetIterationContinuation extends ContinuationBase {
    public HashSet set;
    public Iterator iterator;
    public Object element;
    public Object result;
    public int label;
    public final GroupResolver outer;

    public SetIterationContinuation(GroupResolver resolver, Continuation continuation) {
        super(continuation);
        this.outer = resolver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.filterMatches(null, this);
    }
}
