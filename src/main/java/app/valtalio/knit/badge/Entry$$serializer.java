package app.valtalio.knit.badge;

import unnamed.ClassDescriptorBuilder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Entry;
import unnamed.FieldReader;
import unnamed.FieldWriter;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.SerializableMarker;
import unnamed.SerializerDefaults;
import unnamed.StringSerializer;

/**
 * Serializer for Entry, which has one optional, nullable string element named badge.
 */
@SerializableMarker
public final class Entry$$serializer implements GeneratedSerializer {
   private static final SchemaNode descriptor;
   public static final Entry$$serializer INSTANCE = new Entry$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{LazyFactory.nullable(StringSerializer.instance)};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (Entry)value);
   }

   @Override
   public final Entry deserialize(Decoder decoder) {
      SchemaNode descriptor = Entry$$serializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      String badge = null;

      while (reading) {
         int index = reader.getSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               badge = (String)reader.readGroupField(descriptor, 0, StringSerializer.instance, badge);
               // Plain assignment equals seen |= 1 only because badge is the single element.
               // Switch to |= if elements are added.
               seen = 1;
               break;
            default:
               Log2.unknownIndex(index);
               return null;
         }
      }

      reader.clear(descriptor);
      // seen is 0 when badge was absent and 1 when it was read.
      return new Entry(seen, badge);
   }

   public final void serialize(Encoder encoder, Entry value) {
      String badge = value.badge;
      SchemaNode descriptor = Entry$$serializer.descriptor;
      FieldWriter writer = encoder.beginStructure(descriptor);
      // badge is left out when null unless the writer encodes defaults. Adding it as optional lets
      // a reader accept its absence.
      if (writer.shouldEncodeElementDefault(descriptor) || badge != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.instance, badge);
      }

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

   private Entry$$serializer() {
   }

   static {
      // The count 1 must match the single addElement call below.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.badge.Entry", INSTANCE, 1);
      builder.addElement("badge", true);
      descriptor = builder;
   }
}
