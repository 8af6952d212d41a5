/*
 * Replays a CallScreenKt.PulseAnimation call with its captured offsets, the two flags and the
 * body, for the composer that invokes it.
 */
package unnamed;

import kotlin.Unit;

public final class TransitionLambda implements BinaryFunction {
    public final float startOffset;
    public final float endOffset;
    public final boolean clipped;
    public final boolean reversed;
    public final ComposableBody state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every invocation uses the fixed flag value 24577, regardless of the int given to the
        // constructor.
        int i = ChangedFlags.updateChangedFlags(24577);
        CallScreenKt.PulseAnimation(startOffset, endOffset, clipped, reversed, state, composer, i);
        return Unit.INSTANCE;
    }

    public TransitionLambda(float f, float f2, boolean z, boolean z2, ComposableBody composableBody, int i) {
        startOffset = f;
        endOffset = f2;
        clipped = z;
        reversed = z2;
        state = composableBody;
    }
}
