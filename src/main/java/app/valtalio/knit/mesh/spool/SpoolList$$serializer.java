/*
 * Converts SpoolListEntry to and from a five-element structure described as SpoolList: a string t,
 * a long q, a byte-array scope and two optional nullable lists. The two list elements take their
 * serializers lazily from SpoolListEntry.serializers at indexes 3 and 4, the same indexes they
 * hold in the descriptor. deserialize gathers elements in decoder order into locals plus a
 * presence bitmask and passes both to a SpoolListEntry constructor. serialize maps the entry's
 * type, id, data, items and children fields onto t, q, scope, blobIds and tombstones.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;
import unnamed.SerialAnnotation;
import unnamed.SpoolListEntry;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer for SpoolListEntry; blobIds and tombstones use list serializers taken from
 * SpoolListEntry.serializers.
 */
@SerialAnnotation
public final class SpoolList$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   /**
    * This is assigned before the static block runs, so the descriptor built there can refer back
    * to this instance.
    */
   public static final SpoolList$$serializer INSTANCE = new SpoolList$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The true flags mark blobIds and tombstones as optional, while t, q and scope are required;
      // indexes 0 to 4 follow this order.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolList", INSTANCE, 5);
      builder.addElement("t", false);
      builder.addElement("q", false);
      builder.addElement("scope", false);
      builder.addElement("blobIds", true);
      builder.addElement("tombstones", true);
      descriptor = builder;
   }

   private SpoolList$$serializer() {
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only entries 3 and 4 are used here, and each is resolved through getValue when this method
      // is called.
      Lazy[] lazySerializers = SpoolListEntry.serializers;
      // The order matches the descriptor, and the two list serializers are wrapped by getNullable
      // because those elements may hold null.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[4].getValue())};
      return serializers;
   }

   @Override
   public final SpoolListEntry deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      Lazy[] lazySerializers = SpoolListEntry.serializers;
      // bit n is set once element n has been read
      int seen = 0;
      String t = null;
      // These are placeholders; the seen mask records which elements were really decoded.
      byte[] scope = null;
      boolean reading = true;
      long q = 0L;
      List blobIds = null;
      List tombstones = null;

      while(reading) {
         int index = reader.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               t = reader.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               q = reader.decodeLongElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               // The byte array goes through ByteArraySerializer instead of a primitive decode
               // call, and the prior value is passed along.
               scope = reader.decodeSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, scope);
               seen |= 4;
               break;
            case 3:
               // The lazy entry is cast to KSerializer and must handle the list type stored in
               // blobIds.
               blobIds = reader.decodeNullableSerializableElement(desc, 3, (KSerializer)lazySerializers[3].getValue(), blobIds);
               seen |= 8;
               break;
            case 4:
               tombstones = reader.decodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), tombstones);
               seen |= 16;
               break;
            default:
               // Any index beyond 4 stops decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(desc);
      // For example, input with only t and scope gives seen = 1 | 4 = 5, while q stays 0 and both
      // lists stay null.
      return new SpoolListEntry(seen, t, q, scope, blobIds, tombstones);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SpoolListEntry)value);
   }

   public final void serialize(Encoder encoder, SpoolListEntry value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = SpoolListEntry.serializers;
      // The entry's field names differ from the element names: type becomes t, id becomes q, data
      // becomes scope, items becomes blobIds and children becomes tombstones.
      String t = value.type;
      List tombstones = value.children;
      List blobIds = value.items;
      CompositeEncoder writer = composite;
      writer.encodeStringElement(desc, 0, t);
      writer.encodeLongElement(desc, 1, value.id);
      // The required scope is always written through encodeSerializableElement.
      writer.encodeSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, value.data);
      // A list is written when the format encodes defaults or when the list is non-null; a null
      // list is otherwise left out.
      if (writer.shouldEncodeElementDefault(desc, 3) ? true : blobIds != null) {
         writer.encodeNullableSerializableElement(desc, 3, (KSerializer)lazySerializers[3].getValue(), blobIds);
      }

      if (writer.shouldEncodeElementDefault(desc, 4) ? true : tombstones != null) {
         writer.encodeNullableSerializableElement(desc, 4, (KSerializer)lazySerializers[4].getValue(), tombstones);
      }

      // composite and writer are the same object, so this closes the structure that all the
      // element writes used.
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
