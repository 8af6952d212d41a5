package unnamed;

import kotlinx.serialization.encoding.Decoder;

/**
 * Holds base only so childSerializers can report it. getDescriptor, serialize and deserialize
 * always throw IllegalStateException("unsupported").
 */
public final class UnsupportedSerializer implements ChildAwareSerializer {
    public final KSerializer2 base;

    @Override
    public final SchemaNode getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    public UnsupportedSerializer(KSerializer2 base) {
        this.base = base;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{this.base};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }
}
