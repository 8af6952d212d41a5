/*
 * Reads and writes BadgeWrapper values as two required byte-array elements. The descriptor names
 * them bc and sig, and the object holds them as primary and secondary. Both elements carry a
 * WireTag annotation. Deserialize accepts them in either order, tracks which ones it read in a
 * two-bit mask and builds the object with it, while serialize always writes both.
 */
package app.valtalio.knit.badge;

import unnamed.BadgeWrapper;
import unnamed.SerializableMarker;
import unnamed.WireTag;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SerializableMarker
public final class Badges$Wrapper$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Badges$Wrapper$$serializer INSTANCE = new Badges$Wrapper$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      // There are two entries in element order, and both use the same ByteArraySerializer as the
      // decode and encode calls.
      KSerializer[] serializers = new KSerializer[]{ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not a BadgeWrapper fails with
      // ClassCastException.
      this.serialize(encoder, (BadgeWrapper)value);
   }

   @Override
   public final BadgeWrapper deserialize(Decoder decoder) {
      SerialDescriptor descriptor = Badges$Wrapper$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      // Both locals stay null if their element is absent. With both elements read, seen is 1 | 2 =
      // 3; with only sig read, it is 2.
      byte[] primary = null;
      byte[] secondary = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Element 0 is bc on the wire and primary in code, and element 1 is sig and
               // secondary. Renaming a field in code does not change these wire names, which come
               // only from the static block.
               primary = reader.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, primary);
               seen |= 1;
               break;
            case 1:
               secondary = reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, secondary);
               seen |= 2;
               break;
            default:
               // Only indices 0 and 1 exist, so any other index ends decoding with this exception.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new BadgeWrapper(seen, primary, secondary);
   }

   public final void serialize(Encoder encoder, BadgeWrapper value) {
      SerialDescriptor descriptor = Badges$Wrapper$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      ByteArraySerializer byteArrayCodec = ByteArraySerializer.INSTANCE;
      byte[] primary = value.primary;
      CompositeEncoder baseWriter = writer;
      // Neither element is optional, so both are written with no presence or default checks.
      baseWriter.encodeSerializableElement(descriptor, 0, byteArrayCodec, primary);
      baseWriter.encodeSerializableElement(descriptor, 1, byteArrayCodec, value.secondary);
      writer.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   private Badges$Wrapper$$serializer() {
   }

   static {
      // This runs after INSTANCE is assigned. Each pushAnnotation binds to the element added just
      // before it, so one WireTag goes on bc and one on sig.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.badge.Badges.Wrapper", INSTANCE, 2);
      builder.addElement("bc", false);
      builder.pushAnnotation(new WireTag((byte)1));
      builder.addElement("sig", false);
      builder.pushAnnotation(new WireTag((byte)1));
      descriptor = builder;
   }
}
