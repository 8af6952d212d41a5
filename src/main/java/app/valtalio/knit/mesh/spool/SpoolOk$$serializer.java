/*
 * Converts SpoolRecord2 values to and from the three-element structure described as SpoolOk: a
 * required string t, a required long q and an optional nullable list missing. deserialize reads
 * element indexes until -1, decodes each into a local, sets its bit in a presence mask, and then
 * builds SpoolRecord2 from the mask and the values. serialize writes label and timestampMillis as
 * t and q, and writes items as missing only when it is non-null or the format encodes defaults.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;
import unnamed.SerialAnnotation;
import unnamed.SpoolRecord2;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer for SpoolOk, which builds a SpoolRecord2; the optional missing list takes its
 * serializer from SpoolRecord2.serializers entry 2.
 */
@SerialAnnotation
public final class SpoolOk$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final SpoolOk$$serializer INSTANCE = new SpoolOk$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element order sets indexes 0 to 2, and only missing is flagged optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolOk", INSTANCE, 3);
      builder.addElement("t", false);
      builder.addElement("q", false);
      builder.addElement("missing", true);
      descriptor = builder;
   }

   private SpoolOk$$serializer() {
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 2 of SpoolRecord2.serializers supplies the list serializer, which getNullable wraps
      // because missing may be null.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)SpoolRecord2.serializers[2].getValue())};
      return serializers;
   }

   @Override
   public final SpoolRecord2 deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      // The lazy array is fetched once here and then indexed inside the loop.
      Lazy[] lazySerializers = SpoolRecord2.serializers;
      String t = null;
      // bit n is set once element n has been read
      int seen = 0;
      boolean reading = true;
      long q = 0L;
      List missing = null;

      while(reading) {
         int index = reader.decodeElementIndex(desc);
         // This nested if chain acts like a switch: -1 ends the loop, 0 to 2 decode their
         // elements, and anything else throws.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The current list is passed as the previous value, so a repeated element hands
                  // the decoder the earlier result.
                  missing = reader.decodeNullableSerializableElement(desc, 2, (KSerializer)lazySerializers[2].getValue(), missing);
                  seen |= 4;
               } else {
                  q = reader.decodeLongElement(desc, 1);
                  seen |= 2;
               }
            } else {
               t = reader.decodeStringElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(desc);
      // For example, input holding t and missing but no q gives seen = 1 | 4 = 5, and q stays 0.
      return new SpoolRecord2(seen, t, q, missing);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not a SpoolRecord2 fails this cast with ClassCastException.
      serialize(encoder, (SpoolRecord2)value);
   }

   public final void serialize(Encoder encoder, SpoolRecord2 value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = SpoolRecord2.serializers;
      // label and items are written under the element names t and missing, and timestampMillis
      // below is written as q.
      String t = value.label;
      List missing = value.items;
      CompositeEncoder writer = composite;
      writer.encodeStringElement(desc, 0, t);
      writer.encodeLongElement(desc, 1, value.timestampMillis);
      // Under default settings a null items list is skipped entirely rather than encoded as null.
      if (writer.shouldEncodeElementDefault(desc, 2) ? true : missing != null) {
         writer.encodeNullableSerializableElement(desc, 2, (KSerializer)lazySerializers[2].getValue(), missing);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
