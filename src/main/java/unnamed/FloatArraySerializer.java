/*
 * Converts float arrays for element-wise serialization. toBuilder wraps an existing array in a
 * FloatArrayBuilder, readElement appends each decoded float to that builder, and writeContent
 * encodes the first size values. collectionSize and empty supply the length and a zero-length
 * array.
 */
package unnamed;

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.internal.FloatArrayBuilder;

import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends CodecBase {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    @Override
    public final Object toBuilder(Object obj) {
        float[] values = (float[]) obj;
        // getClass() throws NullPointerException when obj is null, here and in the other
        // overrides.
        values.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder takes the array itself as its buffer, with position at its end, so decoded
        // values are appended after the existing ones. A length-3 array starts at position 3.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(AttachListener attachListener, Object obj, int size) {
        float[] values = (float[]) obj;
        values.getClass();
        // Only indices below size are written, each preceded by its element index. A size beyond
        // the array length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            float value = values[index];
            ContextRunner runner = (ContextRunner) attachListener;
            runner.encodeElement(this.descriptor, index);
            runner.encodeFloat(value);
        }
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] values = (float[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        float n = decoder.decodeFloatElement(this.descriptor, index);
        // grow runs before the store, so the buffer read next is the one grown for this write.
        IncrementableCounter.grow(builder);
        float[] buffer = builder.buffer;
        int position = builder.position;
        // Stores at the old position and then advances it: with position 3, the value goes to
        // buffer[3] and position becomes 4.
        builder.position = position + 1;
        buffer[position] = n;
    }

    public FloatArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
