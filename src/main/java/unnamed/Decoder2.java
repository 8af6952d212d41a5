/*
 * Reads primitives, strings, nulls, inline values and structures from an input;
 * decodeSerializableValue hands this decoder to the given deserializer, which pulls its values
 * back through these methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Decoder2 {
    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    boolean decodeNotNull();

    short decodeShort();

    String decodeString();

    Decoder2 decodeInline(Annotated descriptor);

    int decodeElementIndex(Annotated descriptor);

    default Object decodeSerializableValue(KSerializer deserializer) {
        // A null deserializer throws NullPointerException here.
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    StructureDecoder decodeStructure(Annotated descriptor);

    boolean decodeBoolean();

    void decodeNull();
}
