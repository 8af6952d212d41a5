package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * State for a suspended GroupSession.o call: its fields are left for o to read and write, and u
 * re-enters o with this object.
 */
public final class RequestState extends ha1 {
    public fi6 target;
    public hv5 peer;
    public m24 message;
    public Set keys;
    public kv5 relay;
    public Object pending;
    public Object current;
    public byte[] bytes;
    public byte[] otherBytes;
    public int index;
    public boolean flag;
    public Object result;
    public int resumeLabel;
    public final GroupSession groupSession;

    public RequestState(GroupSession groupSession, Continuation continuation) {
        super(continuation);
        this.groupSession = groupSession;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets bit 31 of resumeLabel while keeping its low bits, then re-enters o with null for
        // its other three arguments.
        this.resumeLabel |= 0x80000000;
        return this.groupSession.o(null, null, null, this);
    }
}
