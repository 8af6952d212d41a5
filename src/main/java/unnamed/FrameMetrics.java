package unnamed;

/**
 * Context element with a fixed scale factor of 1, so durations are not scaled.
 */
public final class FrameMetrics implements DurationScale {
    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        // Folds by applying the operation once to itself, as a single element.
        return operation.invoke(initial, this);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKeyType providerContext) {
        return CombineFlowsKt.minusKey(this, providerContext);
    }

    @Override
    public final KeyedItem get(ContextKeyType providerContext) {
        return CombineFlowsKt.get(this, providerContext);
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 providerContext) {
        return CombineFlowsKt.plus(this, providerContext);
    }
}
