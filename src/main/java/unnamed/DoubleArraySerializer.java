/*
 * Serializes double arrays element by element through the double element serializer handed to
 * CodecBase. Encoding writes each index and then its value. Decoding starts from an empty array or
 * from a builder wrapping an existing array, and stores each decoded double at the builder's
 * position.
 */
package unnamed;

import kotlinx.serialization.internal.DoubleArrayBuilder;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends CodecBase {
   public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

   @Override
   public final int getSize(Object value) {
      double[] array = (double[]) value;
      return array.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builder) {
      DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder) builder;
      double element = decoder.decodeDouble(descriptor, index);
      IncrementableCounter.increment(arrayBuilder);
      // Storing at position and then advancing keeps the elements in decode order.
      arrayBuilder.buffer[arrayBuilder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      double[] array = (double[]) value;
      DoubleArrayBuilder builder = new DoubleArrayBuilder();
      // The builder takes the array itself as its buffer, with position at its end, so decoded
      // elements go after the existing ones.
      builder.buffer = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object newEmpty() {
      return new double[0];
   }

   @Override
   public final void writeContents(ElementEncoder encoder, Object value, int size) {
      double[] array = (double[]) value;
      // Only the first size elements are written, even if the array is longer.
      for (int i = 0; i < size; ++i) {
         double elem = array[i];
         StreamEncoder streamEncoder = (StreamEncoder) encoder;
         streamEncoder.encodeElement(descriptor, i);
         streamEncoder.encodeDouble(elem);
      }
   }

   public DoubleArraySerializer(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
