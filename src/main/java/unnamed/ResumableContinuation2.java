package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public ResumableContinuation2(FlowCollector2 collector, CallerFrame frame) {
        this.collector = collector;
        super(frame);
    }

    @Override
    public final Object step(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.run(null, this);
    }
}
