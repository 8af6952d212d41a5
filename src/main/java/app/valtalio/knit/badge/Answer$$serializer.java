package app.valtalio.knit.badge;

import java.util.List;

import unnamed.Answer;
import unnamed.ClassDescriptorBuilder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.FieldWriter;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.SerializableMarker;
import unnamed.SerializerDefaults;
import unnamed.StringSerializer;

/**
 * Serializer for Answer. It has four optional, nullable elements at indices 0 to 3: badges, error,
 * endsAt and movableAt.
 */
@SerializableMarker
public final class Answer$$serializer implements GeneratedSerializer {
   private static final SchemaNode descriptor;
   public static final Answer$$serializer INSTANCE = new Answer$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow descriptor index order. The badges serializer is taken from
      // Answer.lazySerializers[0] each time this is called.
      KSerializer[] serializers = new KSerializer[]{LazyFactory.nullable((KSerializer)Answer.lazySerializers[0].getValue()), LazyFactory.nullable(StringSerializer.instance), LazyFactory.nullable(StringSerializer.instance), LazyFactory.nullable(StringSerializer.instance)};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (Answer)value);
   }

   @Override
   public final Answer deserialize(Decoder decoder) {
      SchemaNode descriptor = Answer$$serializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = Answer.lazySerializers;
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      String error = null;
      String endsAt = null;
      String movableAt = null;
      List badges = null;

      while (reading) {
         // Each value is the index of the next element, and -1 means none remain. Elements may
         // come in any order or not at all, and absent ones stay null.
         int index = reader.getSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The earlier value is passed in, so a repeated badges element receives what was
               // read before.
               badges = (List)reader.readGroupField(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), badges);
               seen |= 1;
               break;
            case 1:
               error = (String)reader.readGroupField(descriptor, 1, StringSerializer.instance, error);
               seen |= 2;
               break;
            case 2:
               endsAt = (String)reader.readGroupField(descriptor, 2, StringSerializer.instance, endsAt);
               seen |= 4;
               break;
            case 3:
               movableAt = (String)reader.readGroupField(descriptor, 3, StringSerializer.instance, movableAt);
               seen |= 8;
               break;
            default:
               // For an unknown index, null is returned without calling clear(), if unknownIndex
               // returns at all.
               Log2.unknownIndex(index);
               return null;
         }
      }

      reader.clear(descriptor);
      // Constructor order differs from descriptor order: badges is index 0 but is passed last. The
      // seen bits still follow the descriptor, so reading only error and endsAt gives 2|4 = 6.
      return new Answer(seen, error, endsAt, movableAt, badges);
   }

   public final void serialize(Encoder encoder, Answer value) {
      String movableAt = value.movableAt;
      String endsAt = value.endsAt;
      String error = value.error;
      List badges = value.badges;
      SchemaNode descriptor = Answer$$serializer.descriptor;
      FieldWriter writer = encoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = Answer.lazySerializers;
      // A null element is skipped unless the writer asks for defaults. Because each element is
      // added as optional, a reader accepts the gap.
      if (writer.shouldEncodeElementDefault(descriptor) || badges != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), badges);
      }

      if (writer.shouldEncodeElementDefault(descriptor) || error != null) {
         writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.instance, error);
      }

      if (writer.shouldEncodeElementDefault(descriptor) || endsAt != null) {
         writer.encodeNullableSerializableElement(descriptor, 2, StringSerializer.instance, endsAt);
      }

      if (writer.shouldEncodeElementDefault(descriptor) || movableAt != null) {
         writer.encodeNullableSerializableElement(descriptor, 3, StringSerializer.instance, movableAt);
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

   private Answer$$serializer() {
   }

   static {
      // The count 4 must equal the number of addElement calls, and their order fixes the indices
      // used above.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.badge.Answer", INSTANCE, 4);
      builder.addElement("badges", true);
      builder.addElement("error", true);
      builder.addElement("endsAt", true);
      builder.addElement("movableAt", true);
      descriptor = builder;
   }
}
