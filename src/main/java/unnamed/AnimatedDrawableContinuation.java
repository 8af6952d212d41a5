/*
 * Carries the suspended state of a coroutine in DrawableDecoder.applyAnimationOptions: resuming
 * stores the delivered value, sets the sign bit of stateBits and re-enters that method with this
 * object as its continuation.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import kotlin.coroutines.Continuation;

public final class AnimatedDrawableContinuation extends ContinuationBase {
    public AnimatedImageDrawable drawable;
    public final DrawableDecoder delegate;
    public int stateBits;
    public Object pendingValue;

    public AnimatedDrawableContinuation(DrawableDecoder drawableDecoder, Continuation continuationBase) {
        super(continuationBase);
        this.delegate = drawableDecoder;
    }

    @Override
    public final Object resume(Object value) {
        this.pendingValue = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.applyAnimationOptions(null, this);
    }
}
