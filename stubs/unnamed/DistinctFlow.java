package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in: the name the obfuscated build gave kotlinx.coroutines' DistinctFlowImpl (distinctUntilChangedBy): a
 * value passes when its key is not equivalent to the key of the last value passed. Collecting hands on to the real
 * distinctUntilChanged with that comparison.
 */
public final class DistinctFlow implements Flow {
    public final Flow upstream;
    public final UnaryFunction keySelector;
    public final BinaryFunction areEquivalent;

    public DistinctFlow(Flow upstream, UnaryFunction keySelector, BinaryFunction areEquivalent) {
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow distinct = FlowKt.distinctUntilChanged(this.upstream,
                (old, value) -> (Boolean) this.areEquivalent.invoke(this.keySelector.invoke(old), this.keySelector.invoke(value)));
        return distinct.collect(collector, continuation);
    }
}
