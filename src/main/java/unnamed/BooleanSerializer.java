/*
 * A stateless kotlinx.serialization serializer for Boolean values, shared through INSTANCE, that
 * reads and writes through the boolean calls of the decoder and encoder and reports one primitive
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new BooleanSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Boolean", SentinelKind.first);
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a Boolean fails this cast with ClassCastException before anything is
        // written.
        encoder.encodeBoolean((Boolean)value);
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }
}
