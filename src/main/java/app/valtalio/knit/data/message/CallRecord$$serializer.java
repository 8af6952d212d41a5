/*
 * Converts CallRecord values to and from any kotlinx.serialization format through one shared
 * instance and a nine-element descriptor that the static block builds once. The descriptor's
 * element order fixes each property's index. childSerializers, deserialize and serialize all
 * address properties by those same indexes, so the four must change together. Decoding reads
 * elements in whatever order the format reports them, keeps them in locals and passes a bitmask of
 * the indexes it saw to the CallRecord constructor. Encoding always writes id and outgoing, and
 * writes the other seven only when they are true or non-null, or when the encoder asks for
 * defaults.
 */
package app.valtalio.knit.data.message;

import unnamed.CallRecord;
import unnamed.GeneratedMarker;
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
public final class CallRecord$$serializer implements GeneratedSerializer {
   /**
    * This is the only instance, since the constructor is private; the static block assigns it and
    * also hands it to the descriptor as that descriptor's serializer.
    */
   public static final CallRecord$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private CallRecord$$serializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      // Entries are listed in element index order, and the three nullable wrappers sit at indexes
      // 3, 6 and 7 (reason, connectedAt and endedAt), the elements that may decode to null.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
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
   public CallRecord deserialize(Decoder decoder) {
      // Calling getClass on a null decoder throws NullPointerException before any structure is
      // opened.
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // The loop runs until decodeElementIndex returns -1, the index that marks the end of the
      // structure.
      byte running = 1;
      // each bit marks an element that was present in the input
      int mask = 0;
      boolean outgoing = false;
      boolean walkie = false;
      // Each local starts at null or false, and an element absent from the input keeps that value
      // with its bit clear; input holding only id and endedAt gives mask 1 | 128 = 129.
      String id = null;
      Integer reason = null;
      boolean byPeer = false;
      boolean missed = false;
      Long connectedAt = null;
      Long endedAt = null;
      boolean unreached = false;

      boolean flag;
      while(running != 0) {
         // If the input repeats an element, the later value overwrites the local and the same bit
         // is set again.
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
            flag = input.decodeBooleanElement(desc, 1);
            mask |= 2;
            outgoing = flag;
            break;
         case 2:
            flag = input.decodeBooleanElement(desc, 2);
            mask |= 4;
            walkie = flag;
            break;
         case 3:
            reason = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, reason);
            mask |= 8;
            break;
         case 4:
            flag = input.decodeBooleanElement(desc, 4);
            mask |= 16;
            byPeer = flag;
            break;
         case 5:
            flag = input.decodeBooleanElement(desc, 5);
            mask |= 32;
            missed = flag;
            break;
         case 6:
            connectedAt = input.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, connectedAt);
            mask |= 64;
            break;
         case 7:
            endedAt = input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, endedAt);
            mask |= 128;
            break;
         case 8:
            flag = input.decodeBooleanElement(desc, 8);
            mask |= 256;
            unreached = flag;
            break;
         default:
            // Any index outside 0 to 8 aborts decoding, so the input may contain only the elements
            // declared in the static block.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The mask comes first, followed by the nine values in element index order rather than in
      // the order the locals were declared.
      return new CallRecord(mask, id, outgoing, walkie, reason, byPeer, missed, connectedAt, endedAt, unreached);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method to the typed one; a value of any other type fails the
      // cast with ClassCastException.
      serialize(encoder, (CallRecord)value);
   }

   public void serialize(Encoder encoder, CallRecord value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, value.id);
      output.encodeBooleanElement(desc, 1, value.outgoing);
      // The default check is made first, so when defaults are requested false is still written.
      // Otherwise a false walkie is left out, and decoding then leaves it false with bit 4 clear.
      if (output.shouldEncodeElementDefault(desc, 2) || value.walkie) {
         output.encodeBooleanElement(desc, 2, value.walkie);
      }

      // A null reason is left out unless defaults are requested, in which case the nullable
      // element writes an explicit null.
      if (output.shouldEncodeElementDefault(desc, 3) || value.reason != null) {
         output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.reason);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || value.byPeer) {
         output.encodeBooleanElement(desc, 4, value.byPeer);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || value.missed) {
         output.encodeBooleanElement(desc, 5, value.missed);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || value.connectedAt != null) {
         output.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, value.connectedAt);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || value.endedAt != null) {
         output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, value.endedAt);
      }

      // This follows the same rule as the other optional booleans: unreached is written only when
      // true or when defaults are requested.
      if (output.shouldEncodeElementDefault(desc, 8) || value.unreached) {
         output.encodeBooleanElement(desc, 8, value.unreached);
      }

      output.endStructure(desc);
   }

   static {
      CallRecord$$serializer instance = new CallRecord$$serializer();
      INSTANCE = instance;
      // The count 9 must equal the number of addElement calls below, and the name string
      // identifies the type in formats that record it.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.message.CallRecord", instance, 9);
      // The order of these calls assigns indexes 0 to 8, and the boolean marks an element
      // optional, so only id and outgoing are required.
      desc.addElement("id", false);
      desc.addElement("outgoing", false);
      desc.addElement("walkie", true);
      desc.addElement("reason", true);
      desc.addElement("byPeer", true);
      desc.addElement("missed", true);
      desc.addElement("connectedAt", true);
      desc.addElement("endedAt", true);
      desc.addElement("unreached", true);
      descriptor = desc;
      $stable = 0;
   }
}
