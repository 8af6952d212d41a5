/*
 * Resumption frame for SpoolPreferenceFlow.collect. When resumed it stores the incoming value,
 * sets the sign bit of label and calls collect again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationBase {
    public final SpoolPreferenceFlow flow;
    public Object result;
    public int label;

    public ResumableContinuation2(SpoolPreferenceFlow spoolPreferenceFlow, Continuation frameMetadata) {
        super(frameMetadata);
        this.flow = spoolPreferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
