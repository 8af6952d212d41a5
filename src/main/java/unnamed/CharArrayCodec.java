/*
 * Serialization codec for char arrays, built on ArrayCoder with the primitive char serializer as
 * element codec. Decoding reads each char by index and appends it to a CharBuffer2 builder.
 * Encoding walks the first i chars and writes each one as an indexed field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArrayCodec extends ArrayCoder {
    public CharArrayCodec(KSerializer codec) {
        super(codec);
    }

    public static final CharArrayCodec INSTANCE = new CharArrayCodec(PrimitiveSerializers.CHAR);

    @Override
    public final int sizeOf(Object array) {
        char[] chars = (char[]) array;
        chars.getClass();

        return chars.length;
    }

    @Override
    public final IntBuffer2 newBuilder() {
        // The builder starts with room for 10 chars, and readElement calls ensureCapacity before
        // each append.
        return new CharBuffer2(new char[10], 0);
    }

    @Override
    public final void readElement(FieldReader decoder, int index, Object obj) {
        CharBuffer2 builder = (CharBuffer2) obj;
        builder.getClass();
        char ch = decoder.readCharElement(descriptor, index);
        // The capacity check must come before the post-increment write, since position indexes the
        // next free slot and then moves past it.
        IntBuffer2.ensureCapacity(builder);
        builder.buffer[builder.position++] = ch;
    }

    @Override
    public final IntBuffer2 allocateBuilder(int capacity) {
        char[] buffer = new char[capacity];
        return new CharBuffer2(buffer, 0);
    }

    @Override
    public final void writeElements(ValueWriter valueWriter, Object obj, int i) {
        char[] chars = (char[]) obj;
        valueWriter.getClass();
        chars.getClass();

        // Only the first i chars are written, so i must not exceed chars.length. With i = 0
        // nothing is written.
        for (int index = 0; index < i; index++) {
            char ch = chars[index];
            Equality encoder = (Equality) valueWriter;
            encoder.selectField(descriptor, index);
            encoder.writeChar(ch);
        }
    }
}
