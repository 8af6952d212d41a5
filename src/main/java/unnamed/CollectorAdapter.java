package unnamed;

/** The collector a DelegatingFlow hands its delegate (kind 2): each value goes on to the listener given to collect. */
public final class CollectorAdapter implements BinaryFunction {
    public final BinaryFunction listener;
    public final Object continuation;
    public final byte kind;

    public CollectorAdapter(BinaryFunction listener, Object continuation, byte kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return this.listener.invoke(value, continuation);
    }
}
