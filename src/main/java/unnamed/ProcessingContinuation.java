/*
 * Coroutine frame for ResumableFlow.process. t stores the resumed result, marks the frame as
 * resumed through the sign bit of label, and re-enters process with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessingContinuation extends ek2 {
    public Object result;
    public int label;
    public final ResumableFlow processor;

    public ProcessingContinuation(ResumableFlow processor, Continuation continuation) {
        this.processor = processor;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.processor.process(null, this);
    }
}
