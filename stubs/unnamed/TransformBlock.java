package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in: the suspend lambda (one of R8's kinds; kind 0 is the only one any file makes) of BaseNode's copy of
 * kotlinx.coroutines' collectLatest, which transformLatest runs for each value: it calls the caller's action
 * with the value. Nothing is emitted; collectLatest's downstream takes nothing.
 */
public final class TransformBlock implements Function3<FlowCollector, Object, Continuation, Object> {
    public final BinaryFunction action;
    public final byte kind;

    public TransformBlock(BinaryFunction action, Continuation completion, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(FlowCollector collector, Object value, Continuation continuation) {
        return ((Function2) this.action).invoke(value, continuation);
    }
}
