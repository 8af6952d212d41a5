/*
 * Stateless serializer for Kotlin Short values, shared through INSTANCE and one primitive
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", SentinelKey.SHORT);

    @Override
    public final Object deserialize(Decoder2 decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final Annotated getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is narrowed to a short, so an Integer 70000 would be written as 4464.
        encoder.encodeShort(((Number) value).shortValue());
    }
}
