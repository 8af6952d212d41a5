package unnamed;

/**
 * Only childSerializers works. deserialize, getDescriptor and serialize always throw
 * IllegalStateException.
 */
public final class DelegatingSerializer implements DataSerializer {
    public final EventPayload serializer;

    public DelegatingSerializer(EventPayload eventPayload) {
        this.serializer = eventPayload;
    }

    @Override // unnamed.DataSerializer
    public final EventPayload[] childSerializers() {
        return new EventPayload[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Annotated getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
