/*
 * Stateless singleton FloatSource whose value is always 0.0f. It also acts as a coroutine context
 * element and delegates lookup, option handling and combining to CoroutineIntrinsics helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ZeroFloatSource implements FloatSource {
    public static final ZeroFloatSource INSTANCE = new ZeroFloatSource();

    @Override
    public final CoroutineContext.Element lookupType(Fingerprinted underlyingContext) {
        return CoroutineIntrinsics.defaultLookup(this, underlyingContext);
    }

    @Override
    public final Object evaluate(BinaryFunction binaryFunction, Object obj) {
        // Applies the function once, to obj and this element, and returns its result.
        return binaryFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext withOptions(Fingerprinted underlyingContext) {
        return CoroutineIntrinsics.defaultWithOptions(this, underlyingContext);
    }

    @Override // unnamed.FloatSource
    public final float value() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext combine(final CoroutineContext context) {
        return CoroutineIntrinsics.defaultCombine(this, context);
    }
}
