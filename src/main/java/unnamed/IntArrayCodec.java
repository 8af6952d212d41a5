/*
 * Serializes int arrays element by element through an int element serializer, decoding into an
 * IntBuffer2 and encoding straight from the array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArrayCodec extends CodecBase {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntElementSerializer.INSTANCE);

    public IntArrayCodec(KSerializer eventPayload) {
        super(eventPayload);
    }
    @Override
    public final int sizeOf(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final Object builder(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        // The buffer adopts the given array itself, with size set to its length, and
        // ensureCapacity(10) is called before any further elements are appended.
        IntBuffer2 buffer = new IntBuffer2();
        buffer.values = iArr;
        buffer.size = iArr.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    @Override
    public final Object emptyArray() {
        return new int[0];
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int i, Object obj) {
        IntBuffer2 intBufferVar = (IntBuffer2) obj;
        intBufferVar.getClass();
        int elemArray = decoder.decodeIntElement(descriptor, i);
        // Each decoded element is stored at the current size, which then grows by one; the index i
        // only selects which element to decode, not where it is stored.
        IncrementableCounter.increment(intBufferVar);
        int[] iArrayVar = intBufferVar.values;
        int i2 = intBufferVar.size;
        intBufferVar.size = i2 + 1;
        iArrayVar[i2] = elemArray;
    }

    @Override
    public final void writeArray(AttachListener encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        encoder.getClass();
        iArr.getClass();
        // Encodes the first i elements, so i must not exceed the array length.
        for(int i2 =0; i2 < i;i2++){
            ((ContextRunner) encoder).encodeIntElement(i2, iArr[i2], descriptor);
        }
    }
}
