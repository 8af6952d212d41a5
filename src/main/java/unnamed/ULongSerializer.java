/*
 * Serializes an unsigned long as an inline value over the long serializer. The raw long bits are
 * written and read unchanged, and decoding wraps them in a new UnsignedLong.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

public final class ULongSerializer implements KSerializer {
    /**
     * Named kotlin.ULong and used for both encoding and decoding, so both sides use the same
     * inline form.
     */
    public static final InlineDescriptor descriptor = ContextRunner.inlineDescriptor(LongValueSerializer.INSTANCE, "kotlin.ULong");

    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedLong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeInline(descriptor).encodeLong(((UnsignedLong) value).data);
    }
}
