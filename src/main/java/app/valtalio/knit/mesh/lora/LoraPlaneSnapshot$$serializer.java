/*
 * Converts LoraPlaneSnapshot to and from kotlinx.serialization encoders through one shared
 * INSTANCE and a descriptor built once in the static block. The descriptor fixes three element
 * indices: savedAtWall at 0, which is required, and the lists autoReplied at 1 and reprobes at 2,
 * which are optional. childSerializers, deserialize and serialize all take the list serializers
 * from slots 1 and 2 of the LoraPlaneSnapshot.serializers lazy array, so those slots must stay
 * aligned with the element indices. Decoding builds a presence mask and passes it to the snapshot
 * constructor along with the values it read.
 */
package app.valtalio.knit.mesh.lora;

import java.util.List;

import unnamed.LoraPlaneSnapshot;
import unnamed.t03;
import unnamed.to3;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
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

@t03
public final class LoraPlaneSnapshot$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final LoraPlaneSnapshot$$serializer INSTANCE = new LoraPlaneSnapshot$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument, 3, is the element count. The addElement calls assign indices in the
      // order they run, and their boolean marks an element as optional.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.LoraPlaneSnapshot", INSTANCE, 3);
      serialDesc.addElement("savedAtWall", false);
      serialDesc.addElement("autoReplied", true);
      serialDesc.addElement("reprobes", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (LoraPlaneSnapshot)value);
   }

   private LoraPlaneSnapshot$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 of the lazy array is not read here, because savedAtWall is a plain long handled by
      // LongSerializer.
      Lazy[] serializers = LoraPlaneSnapshot.serializers;
      return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer)serializers[1].getValue(), (KSerializer)serializers[2].getValue()};
   }

   @Override
   public final LoraPlaneSnapshot deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = LoraPlaneSnapshot.serializers;
      // Locals start at zero or null, so an element missing from the input leaves its local
      // untouched; the mask tells the constructor which values were really read.
      long savedAtWall = 0L;
      List autoReplied = null;
      List reprobes = null;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      while(reading) {
         // Elements may arrive in any order. -1 ends the structure, and an index outside 0..2
         // raises UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               savedAtWall = input.decodeLongElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               // The value already held is passed back in, so a repeated element is decoded
               // against what was read before.
               autoReplied = input.decodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), autoReplied);
               seen |= 2;
               break;
            case 2:
               reprobes = input.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), reprobes);
               seen |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Example: input holding only savedAtWall and reprobes gives a mask of 1|4 = 5, with bit 2
      // for autoReplied left clear.
      return new LoraPlaneSnapshot(seen, savedAtWall, autoReplied, reprobes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, LoraPlaneSnapshot value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = LoraPlaneSnapshot.serializers;
      long savedAtWall = value.savedAtWall;
      List reprobes = value.reprobes;
      List autoReplied = value.autoReplied;
      CompositeEncoder writer = output;
      // savedAtWall is written every time because the descriptor marks it as required.
      writer.encodeLongElement(desc, 0, savedAtWall);
      boolean encodeDefaults = writer.shouldEncodeElementDefault(desc, 1);
      List empty = to3.s;
      // optional lists are skipped while they still hold their empty default
      if (encodeDefaults || !Intrinsics.areEqual(autoReplied, empty)) {
         writer.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), autoReplied);
      }
      // reprobes is compared against the same empty list from to3.s. Intrinsics.areEqual handles
      // null, so a null list does not equal the default and is written.
      if (writer.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(reprobes, empty)) {
         writer.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), reprobes);
      }
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
