/*
 * Coroutine context element that reports a constant scale factor of 1.0. Its fold, get, minusKey
 * and plus calls are delegated to CombineFlowsKt helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FrameMetrics implements DurationScale {
    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        // Acts as a one-element context: the operation is applied once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key providerContext) {
        return CombineFlowsKt.minusKey(this, providerContext);
    }

    @Override
    public final KeyedItem get(CoroutineContext.Key providerContext) {
        return CombineFlowsKt.get(this, providerContext);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext providerContext) {
        return CombineFlowsKt.plus(this, providerContext);
    }
}
