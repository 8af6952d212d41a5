/*
 * Keeps the locals of NameSource.collect across suspensions. resume stores the result, marks the
 * frame as resumed by setting the sign bit of scanned, and calls collect again with this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

public final class StateFrame extends ContinuationBase {

    public final NameSource machine;

    public StateFrame(NameSource me, Continuation completion) {
        super(completion);
        this.machine = me;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.scanned |= Integer.MIN_VALUE;
        return machine.collect(this);
    }

    // locals
    public NameSource source;
    public LinkedHashSet collected;
    public Collection pending;
    public ErrorHandlerKey errorKey;
    public Object value;
    public int scanned;
}
