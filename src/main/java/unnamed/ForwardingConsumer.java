package unnamed;

public final class ForwardingConsumer implements ValueConsumer {
    public ValueConsumer delegate;

    @Override
    public final void accept(Object obj) {
        delegate.getClass();
        delegate.accept(obj);
    }
}
