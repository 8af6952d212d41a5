package app.valtalio.knit.mesh.spool;

import java.util.List;
import unnamed.Annotated;
import unnamed.AttachListener;
import unnamed.CachedIcons;
import unnamed.ClassSerializer;
import unnamed.ContextRunner;
import unnamed.ContextRunner2;
import unnamed.Decoder;
import unnamed.DescriptorBuilder;
import unnamed.Encoder;
import unnamed.EventPayload;
import unnamed.InputReader;
import unnamed.KeyProtoSerializer;
import unnamed.LazyCreationResult;
import unnamed.LongSerializer;
import unnamed.SerialAnnotation;
import unnamed.SpoolRecord2;
import unnamed.StringSerializer;

/**
 * Serializer for SpoolOk, which builds a SpoolRecord2; the optional missing list takes its
 * serializer from SpoolRecord2.childSerializers entry 2.
 */
@SerialAnnotation
public final class SpoolOk$$serializer implements ClassSerializer {
   public static final int $stable = 0;
   public static final SpoolOk$$serializer INSTANCE = new SpoolOk$$serializer();
   private static final Annotated descriptor;

   static {
      // The count of 3 covers t, q and missing, and only missing is optional.
      DescriptorBuilder builder = new DescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolOk", INSTANCE, 3);
      builder.addElement("t", false);
      builder.addElement("q", false);
      builder.addElement("missing", true);
      descriptor = builder;
   }

   private SpoolOk$$serializer() {
   }

   @Override
   public EventPayload[] typeParametersSerializers() {
      return CachedIcons.EMPTY_SERIALIZERS;
   }

   @Override
   public final EventPayload[] childSerializers() {
      // Entry 2 of the lazy array must be the serializer for missing, at descriptor index 2.
      EventPayload[] serializers = new EventPayload[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ContextRunner2.nullable((EventPayload)SpoolRecord2.childSerializers[2].getValue())};
      return serializers;
   }

   @Override
   public final SpoolRecord2 deserialize(Decoder decoder) {
      Annotated desc = descriptor;
      InputReader reader = decoder.beginStructure(desc);
      LazyCreationResult[] lazySerializers = SpoolRecord2.childSerializers;
      String t = null;
      // bit n is set once element n has been read
      int seen = 0;
      boolean reading = true;
      long q = 0L;
      List missing = null;

      while(reading) {
         int index = reader.nextIndex(desc);
         // This nested if chain does the same job as a switch: -1 stops the loop, 0 to 2 read an
         // element, and anything else throws.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     KeyProtoSerializer.throwCodeError(index);
                     return null;
                  }

                  // missing stays null when it is absent from the input.
                  missing = (List)reader.readNullable(desc, 2, (EventPayload)lazySerializers[2].getValue(), missing);
                  seen |= 4;
               } else {
                  q = reader.readLong(desc, 1);
                  seen |= 2;
               }
            } else {
               t = reader.readString(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.finish(desc);
      return new SpoolRecord2(seen, t, q, missing);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SpoolRecord2)value);
   }

   public final void serialize(Encoder encoder, SpoolRecord2 value) {
      Annotated desc = descriptor;
      AttachListener composite = encoder.beginStructure(desc);
      LazyCreationResult[] lazySerializers = SpoolRecord2.childSerializers;
      String t = value.t;
      List missing = value.missing;
      ContextRunner writer = (ContextRunner)composite;
      writer.encodeStringElement(desc, 0, t);
      writer.encodeLongElement(desc, 1, value.q);
      // missing is written only when it is not null or when defaults are encoded.
      if (writer.shouldEncodeElementDefault(desc) ? true : missing != null) {
         writer.encodeOptionalElement(desc, 2, (EventPayload)lazySerializers[2].getValue(), missing);
      }

      // This closes the structure after the last element is written.
      composite.onAttach(desc);
   }

   @Override
   public final Annotated getDescriptor() {
      return descriptor;
   }
}
