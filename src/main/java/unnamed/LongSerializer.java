/*
 * Serializer for Kotlin Long values that writes and reads a single primitive long, shared through
 * one instance and one descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.KSerializer;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * The descriptor names the type kotlin.Long with the LONG primitive kind.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed with longValue, so an Integer 5 is written as 5L.
        encoder.encodeLong(((Number) value).longValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public SchemaNode getDescriptor() {
        return descriptor;
    }
}
