/*
 * A continuation base that records a small integer type and exposes it through Typed, and renders
 * itself in lambda form when it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypedContinuation extends ContinuationBase implements Typed {
    public final byte type;

    public TypedContinuation(int type, Continuation completion) {
        super(type, completion);
        // The type is narrowed to a byte, so values outside -128 to 127 wrap: 300 becomes 44.
        this.type = (byte) type;
    }

    @Override // Typed
    public final int getType() {
        return this.type;
    }

    @Override // ContinuationBase
    public final String toString() {
        // With no completion the lambda renderer is used, and otherwise the base class's string is
        // used.
        return getCompletion() == null ? LambdaRenderer.render(this) : super.toString();
    }
}
