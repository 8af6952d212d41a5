/*
 * Converts TransferRecord values to and from kotlinx.serialization formats as an eleven-element
 * structure, through one shared instance and a descriptor built once in the static block. Five
 * elements are required (id, outgoing, name, size and phase) and the other six are optional. The
 * serializers for phase and models come from TransferRecord.childSerializers, an array of Lazy
 * values that childSerializers, deserialize and serialize all read by index, so slots 5 and 10
 * there must line up with the descriptor indexes. Decoding gathers elements in any order and
 * passes a bitmask of the indexes it saw to the constructor. Encoding always writes the required
 * elements and skips optional ones that hold false or null unless defaults are requested.
 */
package app.valtalio.knit.data.message;

import java.util.List;

import unnamed.GeneratedMarker;
import unnamed.TransferRecord;
import unnamed.TransferState;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@GeneratedMarker
public final class TransferRecord$$serializer implements GeneratedSerializer {
   public static final TransferRecord$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private TransferRecord$$serializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      // Each getValue resolves its Lazy, building that serializer on first use; only slots 5 and
      // 10 are read here.
      Lazy[] children = TransferRecord.childSerializers;
      // phase uses the slot-5 serializer unchanged, while models wraps the slot-10 serializer in a
      // nullable one so that it may decode to null.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)children[5].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)children[10].getValue())};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public TransferRecord deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] children = TransferRecord.childSerializers;
      byte running = 1;
      // each bit marks an element that was present in the input
      int mask = 0;
      // The locals are declared in a different order from the elements, and the constructor call
      // below puts them back into index order.
      boolean outgoing = false;
      String mime = null;
      String savedUri = null;
      String sourceUri = null;
      String name = null;
      Integer reason = null;
      // size starts at 0 and keeps that value if element 3 never appears, leaving bit 8 clear.
      long size = 0L;
      String id = null;
      TransferState phase = null;
      List models = null;
      boolean retried = false;

      while(running != 0) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            running = 0;
            break;
         case 0:
            id = input.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            outgoing = input.decodeBooleanElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            name = input.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            size = input.decodeLongElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            mime = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mime);
            mask |= 16;
            break;
         case 5:
            // The phase read so far is passed as the previous value, and a repeated element
            // replaces it.
            phase = input.decodeSerializableElement(desc, 5, (KSerializer)children[5].getValue(), phase);
            mask |= 32;
            break;
         case 6:
            savedUri = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, savedUri);
            mask |= 64;
            break;
         case 7:
            reason = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, reason);
            mask |= 128;
            break;
         case 8:
            sourceUri = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, sourceUri);
            mask |= 256;
            break;
         case 9:
            retried = input.decodeBooleanElement(desc, 9);
            mask |= 512;
            break;
         case 10:
            models = input.decodeNullableSerializableElement(desc, 10, (KSerializer)children[10].getValue(), models);
            mask |= 1024;
            break;
         default:
            // Any index above 10 aborts decoding with this exception.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The mask comes first, then id through models in element index order; input with only the
      // five required elements gives mask 1 + 2 + 4 + 8 + 32 = 47.
      return new TransferRecord(mask, id, outgoing, name, size, mime, phase, savedUri, reason, sourceUri, retried, models);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (TransferRecord)value);
   }

   public void serialize(Encoder encoder, TransferRecord value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] children = TransferRecord.childSerializers;
      String id = value.id;
      String name = value.name;
      // The first four elements are written with no default check, so they always appear in the
      // output.
      output.encodeStringElement(desc, 0, id);
      output.encodeBooleanElement(desc, 1, value.outgoing);
      output.encodeStringElement(desc, 2, name);
      output.encodeLongElement(desc, 3, value.size);
      if (output.shouldEncodeElementDefault(desc, 4) || value.mime != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.mime);
      }

      // phase is also written unconditionally, using the same Lazy slot that decoding reads, which
      // matches its required flag in the descriptor.
      output.encodeSerializableElement(desc, 5, (KSerializer)children[5].getValue(), value.phase);
      if (output.shouldEncodeElementDefault(desc, 6) || value.savedUri != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.savedUri);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || value.reason != null) {
         output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.reason);
      }

      if (output.shouldEncodeElementDefault(desc, 8) || value.sourceUri != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.sourceUri);
      }

      // retried is written only when true or when defaults are requested; otherwise a false value
      // is left out and decodes back to false.
      if (output.shouldEncodeElementDefault(desc, 9) || value.retried) {
         output.encodeBooleanElement(desc, 9, value.retried);
      }

      // A null models is left out unless defaults are requested, and the nullable element can then
      // write an explicit null.
      if (output.shouldEncodeElementDefault(desc, 10) || value.models != null) {
         output.encodeNullableSerializableElement(desc, 10, (KSerializer)children[10].getValue(), value.models);
      }

      output.endStructure(desc);
   }

   static {
      TransferRecord$$serializer instance = new TransferRecord$$serializer();
      INSTANCE = instance;
      // The count 11 must match the addElement calls below, whose order assigns the indexes 0 to
      // 10.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.message.TransferRecord", instance, 11);
      desc.addElement("id", false);
      desc.addElement("outgoing", false);
      desc.addElement("name", false);
      desc.addElement("size", false);
      desc.addElement("mime", true);
      // phase is required even though it sits between optional elements, so the optional flags do
      // not follow index order.
      desc.addElement("phase", false);
      desc.addElement("savedUri", true);
      desc.addElement("reason", true);
      desc.addElement("sourceUri", true);
      desc.addElement("retried", true);
      desc.addElement("models", true);
      descriptor = desc;
      $stable = 0;
   }
}
