/*
 * Kotlin serializer for Char, shared as one INSTANCE, describing the type as the primitive
 * kotlin.Char and boxing or unboxing a Character around encodeChar and decodeChar.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", SentinelKey.CHAR);

    @Override
    public final Annotated getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not a Character fails the cast.
        encoder.encodeChar(((Character) value).charValue());
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        return Character.valueOf(decoder.decodeChar());
    }
}
