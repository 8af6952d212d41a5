package app.valtalio.knit.badge;

import unnamed.BadgeWrapper;
import unnamed.BaseFieldWriter;
import unnamed.ByteArrayCodec;
import unnamed.ClassDescriptorBuilder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.FieldWriter;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.SerializableMarker;
import unnamed.SerializerDefaults;
import unnamed.WireTag;

/**
 * Serializer for BadgeWrapper with two required byte-array elements. On the wire they are named
 * "bc" and "sig", while the fields are primary and secondary.
 */
@SerializableMarker
public final class Badges$Wrapper$$serializer implements GeneratedSerializer {
   private static final SchemaNode descriptor;
   public static final Badges$Wrapper$$serializer INSTANCE = new Badges$Wrapper$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (BadgeWrapper)value);
   }

   @Override
   public final BadgeWrapper deserialize(Decoder decoder) {
      SchemaNode descriptor = Badges$Wrapper$$serializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      byte[] primary = null;
      byte[] secondary = null;

      while (reading) {
         // -1 ends the loop. Any index other than 0 or 1 returns null before clear(), if
         // unknownIndex returns.
         int index = reader.getSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               primary = (byte[])reader.readObjectField(descriptor, 0, ByteArrayCodec.INSTANCE, primary);
               seen |= 1;
               break;
            case 1:
               secondary = (byte[])reader.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, secondary);
               seen |= 2;
               break;
            default:
               Log2.unknownIndex(index);
               return null;
         }
      }

      reader.clear(descriptor);
      // Reading both elements gives seen = 3. A missing one leaves its array null and its bit
      // clear.
      return new BadgeWrapper(seen, primary, secondary);
   }

   public final void serialize(Encoder encoder, BadgeWrapper value) {
      SchemaNode descriptor = Badges$Wrapper$$serializer.descriptor;
      FieldWriter writer = encoder.beginStructure(descriptor);
      ByteArrayCodec byteArrayCodec = ByteArrayCodec.INSTANCE;
      byte[] primary = value.primary;
      BaseFieldWriter baseWriter = (BaseFieldWriter)writer;
      // primary is written at index 0 ("bc") and secondary at index 1 ("sig"). Swapping the
      // indices swaps their wire names.
      baseWriter.encodeSerializableElement(descriptor, 0, byteArrayCodec, primary);
      baseWriter.encodeSerializableElement(descriptor, 1, byteArrayCodec, value.secondary);
      writer.endStructure(descriptor);
   }

   @Override
   public final SchemaNode getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return SerializerDefaults.EMPTY_SERIALIZERS;
   }

   private Badges$Wrapper$$serializer() {
   }

   static {
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.badge.Badges.Wrapper", INSTANCE, 2);
      // These names, not the field names, appear in the encoded form, and each one is followed by
      // its WireTag.
      builder.addElement("bc", false);
      builder.pushAnnotation(new WireTag((byte)1));
      builder.addElement("sig", false);
      builder.pushAnnotation(new WireTag((byte)1));
      descriptor = builder;
   }
}
