package unnamed;

public abstract class TypedContinuation extends ContinuationBase implements Typed {
    public final byte type;

    public TypedContinuation(int type, dk2 completion) {
        super(completion);
        // The type is narrowed to a byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
        this.type = (byte) type;
    }

    @Override // Typed
    public final int getType() {
        return this.type;
    }

    @Override // ContinuationBase
    public final String toString() {
        // Without a completion, the lambda renderer formats this continuation.
        return this.completion == null ? LambdaRenderer.render(this) : super.toString();
    }
}
