/*
 * Resume holder for StageDispatcher.dispatch: t keeps the resumed value, sets bit 31 of label and
 * calls dispatch again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCall2 extends ek2 {
    public Object result;
    public int label;
    public final StageDispatcher dispatcher;

    public SuspendCall2(StageDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // 0x80000000 is the same bit as Integer.MIN_VALUE, and the lower bits of label are kept.
        label |= 0x80000000;
        return dispatcher.dispatch(null, this);
    }
}
