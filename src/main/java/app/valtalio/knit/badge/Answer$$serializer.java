/*
 * Converts Answer objects to and from any kotlinx.serialization format through one shared
 * instance. The static block builds a four-element descriptor (badges, error, endsAt, movableAt),
 * with every element marked optional. The element indices 0 to 3 are the same in childSerializers,
 * deserialize and serialize. Reading fills locals in whatever order the decoder reports indices,
 * records each index in a bit mask, and passes the mask with the values to the Answer constructor.
 * Writing leaves out null elements unless the encoder asks for defaults.
 */
package app.valtalio.knit.badge;

import java.util.List;

import unnamed.SerializableMarker;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SerializableMarker
public final class Answer$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Answer$$serializer INSTANCE = new Answer$$serializer();
   public static final int $stable = 0;

   @Override
   public final KSerializer[] childSerializers() {
      // Entries must stay in element order 0 to 3. Each is wrapped nullable because any element
      // may be absent or null. Index 0 takes its list serializer from Answer.lazySerializers, the
      // same source deserialize and serialize use.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)Answer.lazySerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not an Answer fails here with
      // ClassCastException.
      this.serialize(encoder, (Answer)value);
   }

   @Override
   public final Answer deserialize(Decoder decoder) {
      SerialDescriptor descriptor = Answer$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = Answer.lazySerializers;
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      String error = null;
      String endsAt = null;
      String movableAt = null;
      List badges = null;

      while (reading) {
         // The decoder returns -1 when the structure has no more elements, and it may report
         // indices in any order or skip optional ones, so the loop runs until it sees -1.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed in as the previous one, so a repeated index replaces
               // it, and the repeated index just sets the same bit again.
               badges = reader.decodeNullableSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), badges);
               seen |= 1;
               break;
            case 1:
               error = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
               seen |= 2;
               break;
            case 2:
               endsAt = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, endsAt);
               seen |= 4;
               break;
            case 3:
               movableAt = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, movableAt);
               seen |= 8;
               break;
            default:
               // An index outside 0 to 3 means the input and this descriptor disagree, so decoding
               // stops rather than dropping the value.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      // The constructor takes error, endsAt, movableAt, badges in that order, which is not the
      // element order. With only badges and endsAt present, seen is 1 | 4 = 5 and the other two
      // stay null.
      return new Answer(seen, error, endsAt, movableAt, badges);
   }

   public final void serialize(Encoder encoder, Answer value) {
      String movableAt = value.movableAt;
      String endsAt = value.endsAt;
      String error = value.error;
      List badges = value.badges;
      SerialDescriptor descriptor = Answer$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = Answer.lazySerializers;
      // A null element can be skipped because the static block declares it optional, so a reader
      // leaves it null. An encoder that answers true for shouldEncodeElementDefault gets the null
      // written out explicitly.
      if (writer.shouldEncodeElementDefault(descriptor, 0) || badges != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), badges);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 1) || error != null) {
         writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 2) || endsAt != null) {
         writer.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, endsAt);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 3) || movableAt != null) {
         writer.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, movableAt);
      }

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

   private Answer$$serializer() {
   }

   static {
      // Static initialisers run in textual order, so this block runs after INSTANCE is assigned;
      // moving it above that field would pass a null serializer to the descriptor. The count 4
      // must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.badge.Answer", INSTANCE, 4);
      // The true flag marks the element optional, which is what lets deserialize accept input with
      // any of the four missing.
      builder.addElement("badges", true);
      builder.addElement("error", true);
      builder.addElement("endsAt", true);
      builder.addElement("movableAt", true);
      descriptor = builder;
   }
}
