/*
 * Adapts a flow source to a coroutine scope and suspend operation: invoke runs a block on the
 * source's flow, and dispatch forwards to the source unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlowDelegate implements CoroutineScope, SuspendOperation {
    public final FlowSource source;

    public FlowDelegate(FlowSource flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Object invoke(kotlin.jvm.functions.Function2 suspendBlock, Continuation continuation) {
        // The block gets the source's flow as its first argument, not this delegate.
        return suspendBlock.invoke(this.source.flow, continuation);
    }

    @Override
    public final Object dispatch(String name, Function2 function, Continuation continuation) {
        return this.source.dispatch(name, function, continuation);
    }
}
