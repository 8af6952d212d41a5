/*
 * Converts ReprobeStamp to and from kotlinx.serialization encoders through one shared INSTANCE and
 * a descriptor built once. The descriptor has four elements: id, dueAtWall and gapMs are required,
 * and lastFrameId is optional and nullable. deserialize reads elements in whatever order the
 * decoder gives them, records each one in a bit mask and passes the mask to the ReprobeStamp
 * constructor. serialize writes the three required elements and then the frame id only when it has
 * to.
 */
package app.valtalio.knit.mesh.lora;

import unnamed.ReprobeStamp;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ReprobeStamp$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final ReprobeStamp$$serializer INSTANCE = new ReprobeStamp$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // Only lastFrameId, at index 3, is added with true, which makes it the single optional
      // element.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.ReprobeStamp", INSTANCE, 4);
      serialDesc.addElement("id", false);
      serialDesc.addElement("dueAtWall", false);
      serialDesc.addElement("gapMs", false);
      serialDesc.addElement("lastFrameId", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (ReprobeStamp)value);
   }

   private ReprobeStamp$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 3 uses the nullable wrapper because lastFrameId may hold null. Indices 1 and 2 share
      // LongSerializer.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer[] serializers = new KSerializer[4];
      serializers[0] = stringSerializer;
      serializers[2] = serializers[1] = LongSerializer.INSTANCE;
      serializers[3] = nullableString;
      return serializers;
   }

   @Override
   public final ReprobeStamp deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String id = null;
      String lastFrameId = null;
      long dueAtWall = 0L;
      long gapMs = 0L;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      while(reading) {
         // -1 ends the loop, and any index other than 0..3 raises UnknownFieldException.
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
               dueAtWall = input.decodeLongElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               gapMs = input.decodeLongElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               // The nullable decode accepts an explicit null for the frame id, and it also
               // receives the value already held in case the element repeats.
               lastFrameId = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lastFrameId);
               seen |= 8;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Arguments follow the constructor's order: the mask, then the two longs, then id and
      // lastFrameId, which differs from descriptor order. Example: id, dueAtWall and gapMs without
      // lastFrameId give a mask of 1|2|4 = 7.
      return new ReprobeStamp(seen, dueAtWall, gapMs, id, lastFrameId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, ReprobeStamp value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      String id = value.id;
      String lastFrameId = value.lastFrameId;
      CompositeEncoder writer = output;
      // Required elements are written in index order 0, 1, 2, with no check for defaults.
      writer.encodeStringElement(desc, 0, id);
      writer.encodeLongElement(desc, 1, value.dueAtWall);
      writer.encodeLongElement(desc, 2, value.gapMs);
      // the optional frame id is skipped while it is still null
      if (writer.shouldEncodeElementDefault(desc, 3) || lastFrameId != null) {
         writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lastFrameId);
      }
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
