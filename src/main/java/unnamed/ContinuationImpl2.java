/*
 * Resumes a suspended owner.removeByValue call. invokeSuspend records the result, sets the top bit
 * of resultState, then calls removeByValue again with this continuation and null as the first
 * argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationBase {
    public List values;
    public Iterator iterator;
    public String key;
    public String value;
    public Object result;
    public int resultState;
    public final MeshManager owner;

    public ContinuationImpl2(MeshManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        return this.owner.removeByValue(null, this);
    }
}
