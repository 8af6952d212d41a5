/*
 * Serializes unsigned bytes as an inline value over the plain byte serializer, under the name
 * kotlin.UByte. Values travel as their raw byte bits, so UByteValue data -1 is written and read
 * back as byte -1, which is 255 as an unsigned byte.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.InlineClassDescriptor;

import kotlinx.serialization.KSerializer;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE;
    public static final InlineClassDescriptor DESCRIPTOR;

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final byte value = decoder.decodeInline(DESCRIPTOR).decodeByte();
        return new UByteValue(value);
    }

    static {
        INSTANCE = new UByteSerializer();
        DESCRIPTOR = ContextRunner.inlineDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte");
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final byte data = ((UByteValue) o).data;
        encoder.encodeInline(DESCRIPTOR).encodeByte(data);
    }
}
