package app.valtalio.knit.mesh.spool;

import java.util.List;
import unnamed.Annotated;
import unnamed.AttachListener;
import unnamed.ByteArraySerializer;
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
import unnamed.SpoolList;
import unnamed.StringSerializer;

/**
 * Serializer for SpoolList; blobIds and tombstones use list serializers taken from
 * SpoolList.childSerializers.
 */
@SerialAnnotation
public final class SpoolList$$serializer implements ClassSerializer {
   public static final int $stable = 0;
   public static final SpoolList$$serializer INSTANCE = new SpoolList$$serializer();
   private static final Annotated descriptor;

   static {
      // Here t, q and scope are required, and the two lists at indices 3 and 4 are optional.
      DescriptorBuilder builder = new DescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolList", INSTANCE, 5);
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
   public EventPayload[] typeParametersSerializers() {
      return CachedIcons.EMPTY_SERIALIZERS;
   }

   @Override
   public final EventPayload[] childSerializers() {
      LazyCreationResult[] lazySerializers = SpoolList.childSerializers;
      // Entries 3 and 4 of the lazy array line up with descriptor indices 3 and 4; the other
      // entries are not read here.
      EventPayload[] serializers = new EventPayload[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ContextRunner2.nullable((EventPayload)lazySerializers[3].getValue()), ContextRunner2.nullable((EventPayload)lazySerializers[4].getValue())};
      return serializers;
   }

   @Override
   public final SpoolList deserialize(Decoder decoder) {
      Annotated desc = descriptor;
      InputReader reader = decoder.beginStructure(desc);
      // The lazy array is fetched once and reused for both list elements in the loop.
      LazyCreationResult[] lazySerializers = SpoolList.childSerializers;
      // bit n is set once element n has been read
      int seen = 0;
      String t = null;
      byte[] scope = null;
      boolean reading = true;
      long q = 0L;
      List blobIds = null;
      List tombstones = null;

      while(reading) {
         int index = reader.nextIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               t = reader.readString(desc, 0);
               seen |= 1;
               break;
            case 1:
               q = reader.readLong(desc, 1);
               seen |= 2;
               break;
            case 2:
               scope = (byte[])reader.readValue(desc, 2, ByteArraySerializer.INSTANCE, scope);
               seen |= 4;
               break;
            case 3:
               // getValue resolves the lazy list serializer the first time it is needed, and the
               // result is nullable because the element is optional.
               blobIds = (List)reader.readNullable(desc, 3, (EventPayload)lazySerializers[3].getValue(), blobIds);
               seen |= 8;
               break;
            case 4:
               tombstones = (List)reader.readNullable(desc, 4, (EventPayload)lazySerializers[4].getValue(), tombstones);
               seen |= 16;
               break;
            default:
               // An unknown index throws, which aborts the decode.
               KeyProtoSerializer.throwCodeError(index);
               return null;
         }
      }

      reader.finish(desc);
      return new SpoolList(seen, t, q, scope, blobIds, tombstones);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SpoolList)value);
   }

   public final void serialize(Encoder encoder, SpoolList value) {
      Annotated desc = descriptor;
      AttachListener composite = encoder.beginStructure(desc);
      LazyCreationResult[] lazySerializers = SpoolList.childSerializers;
      String t = value.t;
      List tombstones = value.tombstones;
      List blobIds = value.blobIds;
      ContextRunner writer = (ContextRunner)composite;
      writer.encodeStringElement(desc, 0, t);
      writer.encodeLongElement(desc, 1, value.q);
      // The required scope is always written through encodeNullableElement, even when it is null.
      writer.encodeNullableElement(desc, 2, ByteArraySerializer.INSTANCE, value.scope);
      // A null list is left off the wire unless defaults are encoded, and it decodes back to null.
      if (writer.shouldEncodeElementDefault(desc) ? true : blobIds != null) {
         writer.encodeOptionalElement(desc, 3, (EventPayload)lazySerializers[3].getValue(), blobIds);
      }

      if (writer.shouldEncodeElementDefault(desc) ? true : tombstones != null) {
         writer.encodeOptionalElement(desc, 4, (EventPayload)lazySerializers[4].getValue(), tombstones);
      }

      composite.onAttach(desc);
   }

   @Override
   public final Annotated getDescriptor() {
      return descriptor;
   }
}
