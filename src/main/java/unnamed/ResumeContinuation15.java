/*
 * Keeps the locals and resume state of a suspended GroupHandler.handleGroup call between
 * suspensions.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupInfo;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation15 extends SuspendFrame {
    public GroupInfo L$0;
    public String L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int state;
    public final GroupHandler owner;

    public ResumeContinuation15(GroupHandler handler, Continuation frame) {
        super(frame);
        this.owner = handler;
    }

    /**
     * Stores the result, sets the sign bit of state, and calls handleGroup again with null and
     * zero arguments and this frame.
     */
    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleGroup(null, null, 0L, null, this);
    }
}
