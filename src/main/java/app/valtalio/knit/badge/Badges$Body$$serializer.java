/*
 * Reads and writes BadgeBody values as a six-element structure: three longs (v, nbf, exp), two
 * byte arrays (kid, sub) and a string (b). The descriptor marks every element required and
 * attaches a WireTag annotation to kid and to sub. Deserialize collects the elements in any order
 * into locals, records which ones it read in a mask, and passes that mask to the BadgeBody
 * constructor. Serialize always writes all six in index order.
 */
package app.valtalio.knit.badge;

import unnamed.BadgeBody;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SerializableMarker
public final class Badges$Body$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Badges$Body$$serializer INSTANCE = new Badges$Body$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the element indices: long, bytes, string, bytes, long, long. A type
      // changed here must also be changed in the matching decode and encode calls below.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value of any other type fails with
      // ClassCastException.
      this.serialize(encoder, (BadgeBody)value);
   }

   @Override
   public final BadgeBody deserialize(Decoder decoder) {
      SerialDescriptor descriptor = Badges$Body$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      // one bit per element that was read
      int seen = 0;
      // Longs start at 0 and references at null, and these starting values reach BadgeBody for any
      // element the input omits. seen is the only record of whether a 0 was actually read.
      long v = 0L;
      long nbf = 0L;
      long exp = 0L;
      byte[] kid = null;
      String b = null;
      byte[] sub = null;
      boolean reading = true;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               v = reader.decodeLongElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // kid and sub use ByteArraySerializer on both read and write, so changing one side
               // breaks round trips.
               kid = reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, kid);
               seen |= 2;
               break;
            case 2:
               // This is a non-nullable string decode, so b cannot arrive as null.
               b = reader.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               sub = reader.decodeSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, sub);
               seen |= 8;
               break;
            case 4:
               nbf = reader.decodeLongElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               exp = reader.decodeLongElement(descriptor, 5);
               seen |= 32;
               break;
            default:
               // Any index past 5 has no slot in this structure, so decoding fails rather than
               // ignoring the field.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      // When every element is read, seen is 1|2|4|8|16|32 = 63. A smaller value means a required
      // element was missing, and the constructor receives that mask as it is.
      return new BadgeBody(seen, v, kid, b, sub, nbf, exp);
   }

   public final void serialize(Encoder encoder, BadgeBody value) {
      SerialDescriptor descriptor = Badges$Body$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      long v = value.v;
      CompositeEncoder baseWriter = writer;
      // All six elements are written without shouldEncodeElementDefault checks, because the
      // descriptor marks none of them optional. value.b goes to encodeStringElement, which takes a
      // non-nullable string.
      baseWriter.encodeLongElement(descriptor, 0, v);
      ByteArraySerializer byteArrayCodec = ByteArraySerializer.INSTANCE;
      baseWriter.encodeSerializableElement(descriptor, 1, byteArrayCodec, value.kid);
      baseWriter.encodeStringElement(descriptor, 2, value.b);
      baseWriter.encodeSerializableElement(descriptor, 3, byteArrayCodec, value.sub);
      baseWriter.encodeLongElement(descriptor, 4, value.nbf);
      baseWriter.encodeLongElement(descriptor, 5, value.exp);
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

   private Badges$Body$$serializer() {
   }

   static {
      // This also runs after INSTANCE is set. pushAnnotation attaches to the element added just
      // before it, so the two WireTags belong to kid and sub, and reordering these calls would
      // move the tags to other elements.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.badge.Badges.Body", INSTANCE, 6);
      builder.addElement("v", false);
      builder.addElement("kid", false);
      builder.pushAnnotation(new WireTag((byte)1));
      builder.addElement("b", false);
      builder.addElement("sub", false);
      builder.pushAnnotation(new WireTag((byte)1));
      builder.addElement("nbf", false);
      builder.addElement("exp", false);
      descriptor = builder;
   }
}
