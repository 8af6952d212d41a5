/*
 * Continuation for RadioConfigBuilder.buildRadioConfig. On resume it records the result in value,
 * sets the top bit of label, and calls buildRadioConfig again with null and 0 arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendDispatch2 extends ContinuationBase {

    public int label;
    public ValuePair entry;
    public int index;
    public Object value;
    public final RadioConfigBuilder handler;

    public SuspendDispatch2(RadioConfigBuilder handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.handler.buildRadioConfig(null, 0, null, this);
    }
}
