/*
 * Continuation frame for a suspended call into the collector's run; step records the resumed
 * result and re-enters run with this frame.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ResumableContinuation2(FlowCollector collector, CallerFrame frame) {
        this.collector = collector;
        super(frame);
    }

    @Override
    public final Object step(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.run(null, this);
    }
}
