/*
 * Continuation frame for RangeReader.readRange. On resume it keeps the result, sets the top bit of
 * label and re-enters readRange with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation24 extends ContinuationBase {
    public final RangeReader owner;public int label;
    public Object result;
    public ResultContinuation24(RangeReader rangeReader, Continuation continuationBase) {
        super(continuationBase);
        this.owner = rangeReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both long arguments are 0L on re-entry, because this frame holds no range values.
        return owner.readRange(0L, 0L, this);
    }
}
