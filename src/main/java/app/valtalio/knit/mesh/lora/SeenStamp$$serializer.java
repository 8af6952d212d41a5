/*
 * Converts SeenStamp, a string id paired with a long atWall, to and from kotlinx.serialization
 * encoders through one shared INSTANCE and a descriptor built once. Decoding reads the two
 * elements in whatever order the decoder gives them and records each one in a bit mask that goes
 * to the SeenStamp constructor. Encoding always writes both elements in index order.
 */
package app.valtalio.knit.mesh.lora;

import unnamed.SeenStamp;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SeenStamp$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final SeenStamp$$serializer INSTANCE = new SeenStamp$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // Both elements are added with false, so neither is optional.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.SeenStamp", INSTANCE, 2);
      serialDesc.addElement("id", false);
      serialDesc.addElement("atWall", false);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (SeenStamp)value);
   }

   private SeenStamp$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final SeenStamp deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Locals stay at 0 and null for any element that is missing from the input; the mask shows
      // which ones were read.
      long atWall = 0L;
      String id = null;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      while(reading) {
         // -1 ends the loop, and an index other than 0 or 1 raises UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               atWall = input.decodeLongElement(desc, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The mask is passed second, between id and atWall, because that is the constructor's order.
      // Example: only id present gives mask 1, and both present give 3.
      return new SeenStamp(id, seen, atWall);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, SeenStamp value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      String id = value.id;
      CompositeEncoder writer = output;
      // Both elements are written on every call, so encoder defaults never cause either one to be
      // skipped.
      writer.encodeStringElement(desc, 0, id);
      writer.encodeLongElement(desc, 1, value.atWall);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
