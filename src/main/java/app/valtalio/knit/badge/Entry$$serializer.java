/*
 * Reads and writes Entry values as a structure with one optional, nullable string element named
 * badge. Deserialize loops until the decoder reports the end, so input with no badge element gives
 * an Entry with badge null and seen 0. Serialize leaves the element out when badge is null, unless
 * the encoder asks for defaults.
 */
package app.valtalio.knit.badge;

import unnamed.SerializableMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SerializableMarker
public final class Entry$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Entry$$serializer INSTANCE = new Entry$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      // This single entry is for element 0, and it is nullable to match the nullable decode and
      // encode calls below.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not an Entry fails with
      // ClassCastException.
      this.serialize(encoder, (Entry)value);
   }

   @Override
   public final Entry deserialize(Decoder decoder) {
      SerialDescriptor descriptor = Entry$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      String badge = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               badge = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, badge);
               // While badge is the only element, plain assignment gives the same mask as OR: 1 if
               // the element was read, 0 if not.
               seen = 1;
               break;
            default:
               // Any index other than 0 has nowhere to go, so decoding stops with this exception.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      // seen is either 0 or 1 here, and badge is still null whenever seen is 0.
      return new Entry(seen, badge);
   }

   public final void serialize(Encoder encoder, Entry value) {
      String badge = value.badge;
      SerialDescriptor descriptor = Entry$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      // A reader of output without this element still ends up with null, because the element is
      // optional and the decoding local starts at null.
      if (writer.shouldEncodeElementDefault(descriptor, 0) || badge != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, badge);
      }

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

   private Entry$$serializer() {
   }

   static {
      // This runs after INSTANCE is assigned so the descriptor gets a non-null serializer. The
      // true flag makes badge optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.badge.Entry", INSTANCE, 1);
      builder.addElement("badge", true);
      descriptor = builder;
   }
}
