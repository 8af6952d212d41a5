/*
 * Continuation frame for Delayer.delay: u stores the resumed value, sets the top bit of label and
 * calls delay again with null, 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LongDelayContinuation extends ha1 {
    public Object result;
    public int label;
    public final Delayer delayer;

    public LongDelayContinuation(Delayer delayer, Continuation continuation) {
        super(continuation);
        this.delayer = delayer;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.delayer.delay(null, 0L, this);
    }
}
