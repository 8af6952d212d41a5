/*
 * Serializes Kotlin Byte values as primitives. serialize narrows any Number to a byte, and
 * deserialize reads one byte back; one shared instance and descriptor are used.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer instance;
    public static final PrimitiveDescriptor descriptor;

    public ByteSerializer() {
    }

    static {
        instance = new ByteSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Byte", aj8.c);
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // byteValue keeps only the low 8 bits, so 300 is written as 44.
        encoder.writeByte(((Number) value).byteValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.readByte();
    }
}
