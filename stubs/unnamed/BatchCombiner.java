package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in: kotlinx.coroutines' combine(flow, flow, transform) under the name the code gives it (R8 merged the
 * combined flow's class with a kind byte; kind 0, the only one created, is this two-flow combine). Collecting it
 * collects the real combined flow.
 */
public final class BatchCombiner implements Flow {
    private final Flow combined;

    public BatchCombiner(Flow first, Flow second, Function3 transform, byte kind) {
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
