package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Kotlin layer: kotlinx.coroutines' combine(flow1, flow2, transform), the flow object R8 merged by kind
// (AccountSyncFlow kind 0); collecting it collects the real combine.
public final class MergedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;
    public final byte kind;

    public MergedFlow(Flow first, Flow second, Function3 transform, byte kind) {
        this.first = first;
        this.second = second;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine(this.first, this.second, this.transform).collect(collector, continuation);
    }
}
