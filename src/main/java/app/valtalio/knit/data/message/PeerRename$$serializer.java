/*
 * Converts PeerRename values to and from kotlinx.serialization formats as a two-element structure:
 * a required string from and an optional nullable string to. One shared instance owns the
 * descriptor built in the static block. That descriptor's element order gives from index 0 and to
 * index 1, the indexes that deserialize and serialize use. Decoding records which elements
 * appeared in a bitmask that it passes to the PeerRename constructor along with the two values.
 */
package app.valtalio.knit.data.message;

import unnamed.GeneratedMarker;
import unnamed.PeerRename;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@GeneratedMarker
public final class PeerRename$$serializer implements GeneratedSerializer {
   /**
    * This is the only instance; the constructor is private and the static block creates it.
    */
   public static final PeerRename$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private PeerRename$$serializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      // In index order, this is a plain string serializer for from and a nullable string
      // serializer for to.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
   public PeerRename deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      byte running = 1;
      // each bit marks an element that was present in the input
      int mask = 0;
      String from = null;
      String to = null;

      while(running != 0) {
         int index = input.decodeElementIndex(desc);
         // The nested checks dispatch on the index: -1 ends the loop, 0 reads from, 1 reads to,
         // and any other index throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The value read so far is passed as the previous value, and a repeated to simply
               // replaces it.
               to = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, to);
               mask |= 2;
            } else {
               from = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            running = 0;
         }
      }

      input.endStructure(desc);
      // Input with only from yields mask 1 and a null to, while input with both yields mask 3.
      return new PeerRename(mask, from, to);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (PeerRename)value);
   }

   public void serialize(Encoder encoder, PeerRename value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // from has no default check, so it is always written, which matches its required flag in the
      // descriptor.
      output.encodeStringElement(desc, 0, value.from);
      // A null to is left out unless the encoder asks for defaults, in which case an explicit null
      // is written.
      if (output.shouldEncodeElementDefault(desc, 1) || value.to != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.to);
      }

      output.endStructure(desc);
   }

   static {
      PeerRename$$serializer instance = new PeerRename$$serializer();
      INSTANCE = instance;
      // The count 2 must match the addElement calls below, whose order sets the indexes used in
      // deserialize and serialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.message.PeerRename", instance, 2);
      desc.addElement("from", false);
      desc.addElement("to", true);
      descriptor = desc;
      $stable = 0;
   }
}
