package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in: kotlinx.coroutines' flowOf(value), the flow class R8 merged by kind; kind 8 (the only one called)
 * emits its one value to each collector and completes.
 */
public final class a91 implements Flow {
    public final Object value;
    public final byte kind;

    public a91(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return collector.emit(this.value, continuation);
    }
}
