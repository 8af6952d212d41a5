/*
 * Holds the locals of a suspended MeshManager.flushPending call. t stores the resumed value, sets
 * the top bit of state, and calls owner.flushPending again with null and this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ek2 {
    public String firstText;
    public String secondText;
    public Iterator iterator;
    public MessageEntity entity;
    public Object result;
    public int state;
    public final MeshManager owner;

    public ResumeContinuation3(MeshManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.flushPending(null, this);
    }
}
