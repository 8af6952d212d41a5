package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's small anonymous flows, which R8 merged into one class; the kind picks which. 8 is flowOf(value): it
 * emits the value once. 13 is the flow builder: the value is its block, run with the collector. The kinds whose
 * transform was lost (0, 9) hand on the upstream flow's values as they come.
 */
public final class EmptyFlow implements Flow {
    private final Object source;
    private final byte kind;

    public EmptyFlow(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 8:
                return FlowKt.flowOf(source).collect(collector, continuation);
            case 13:
                return FlowKt.flow((Function2) source).collect(collector, continuation);
            default:
                return ((Flow) source).collect(collector, continuation);
        }
    }
}
