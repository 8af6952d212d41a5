/*
 * Singleton DurationScale whose zero value is 0.0f. visit applies the visitor to the accumulator
 * and this instance. The key lookups and layout combination delegate to ContextKt with this as the
 * receiver.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroMeasure implements DurationScale {
    public static final ZeroMeasure INSTANCE = new ZeroMeasure();

    @Override
    public final Object visit(Function2 visitor, Object accumulator) {
        return visitor.invoke(accumulator, this);
    }

    @Override
    public final CoroutineContext measure(ContextKey key) {
        return ContextKt.measure(this, key);
    }

    @Override
    public final float getZeroValue() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext layout(CoroutineContext fc) {
        return ContextKt.layout(this, fc);
    }

    @Override
    public final Element measureBox(ContextKey key) {
        return ContextKt.measureBox(this, key);
    }
}
