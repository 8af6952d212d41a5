package app.valtalio.knit.mesh.spool;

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
import unnamed.IntSerializer;
import unnamed.KeyProtoSerializer;
import unnamed.LongSerializer;
import unnamed.SerialAnnotation;
import unnamed.SpoolLimits;

/**
 * Serializer for SpoolLimits; the first six limits are required numbers, and the last three are
 * optional Integers.
 */
@SerialAnnotation
public final class SpoolLimits$$serializer implements ClassSerializer {
   public static final int $stable = 0;
   public static final SpoolLimits$$serializer INSTANCE = new SpoolLimits$$serializer();
   private static final Annotated descriptor;

   static {
      // The count of 9 must match the addElement calls, because seen uses one bit per element, 1
      // through 256.
      DescriptorBuilder builder = new DescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolLimits", INSTANCE, 9);
      builder.addElement("maxBlob", false);
      builder.addElement("maxRecord", false);
      builder.addElement("maxScopes", false);
      builder.addElement("maxPull", false);
      builder.addElement("maxFramesCap", false);
      builder.addElement("maxTtlMs", false);
      // Only maxAttachBytes, maxAChunk and maxAget are optional, and they decode to null when
      // absent.
      builder.addElement("maxAttachBytes", true);
      builder.addElement("maxAChunk", true);
      builder.addElement("maxAget", true);
      descriptor = builder;
   }

   private SpoolLimits$$serializer() {
   }

   @Override
   public EventPayload[] typeParametersSerializers() {
      return CachedIcons.EMPTY_SERIALIZERS;
   }

   @Override
   public final EventPayload[] childSerializers() {
      IntSerializer ints = IntSerializer.INSTANCE;
      // maxTtlMs at index 5 is the only long, and its serializer must stay LongSerializer to agree
      // with readLong and encodeLongElement.
      EventPayload[] serializers = new EventPayload[]{ints, ints, ints, ints, ints, LongSerializer.INSTANCE, ContextRunner2.nullable(ints), ContextRunner2.nullable(ints), ContextRunner2.nullable(ints)};
      return serializers;
   }

   @Override
   public final SpoolLimits deserialize(Decoder decoder) {
      Annotated desc = descriptor;
      InputReader reader = decoder.beginStructure(desc);
      boolean reading = true;
      // Required primitives start at zero, so a missing field shows only in seen and not in the
      // value.
      int maxBlob = 0;
      int maxRecord = 0;
      int maxScopes = 0;
      int maxPull = 0;
      int maxFramesCap = 0;
      // bit n is set once element n has been read
      int seen = 0;
      long maxTtlMs = 0L;
      Integer maxAttachBytes = null;
      Integer maxAChunk = null;
      Integer maxAget = null;

      while(reading) {
         int index = reader.nextIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               maxBlob = reader.readInt(desc, 0);
               seen |= 1;
               break;
            case 1:
               maxRecord = reader.readInt(desc, 1);
               seen |= 2;
               break;
            case 2:
               maxScopes = reader.readInt(desc, 2);
               seen |= 4;
               break;
            case 3:
               maxPull = reader.readInt(desc, 3);
               seen |= 8;
               break;
            case 4:
               maxFramesCap = reader.readInt(desc, 4);
               seen |= 16;
               break;
            case 5:
               // maxTtlMs is read as a 64-bit long, while the other limits are ints.
               maxTtlMs = reader.readLong(desc, 5);
               seen |= 32;
               break;
            case 6:
               maxAttachBytes = (Integer)reader.readNullable(desc, 6, IntSerializer.INSTANCE, maxAttachBytes);
               seen |= 64;
               break;
            case 7:
               maxAChunk = (Integer)reader.readNullable(desc, 7, IntSerializer.INSTANCE, maxAChunk);
               seen |= 128;
               break;
            case 8:
               maxAget = (Integer)reader.readNullable(desc, 8, IntSerializer.INSTANCE, maxAget);
               seen |= 256;
               break;
            default:
               // An index outside 0 to 8 throws; the return null is never reached.
               KeyProtoSerializer.throwCodeError(index);
               return null;
         }
      }

      reader.finish(desc);
      return new SpoolLimits(seen, maxBlob, maxRecord, maxScopes, maxPull, maxFramesCap, maxTtlMs, maxAttachBytes, maxAChunk, maxAget);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SpoolLimits)value);
   }

   public final void serialize(Encoder encoder, SpoolLimits value) {
      Annotated desc = descriptor;
      AttachListener composite = encoder.beginStructure(desc);
      int maxBlob = value.maxBlob;
      Integer maxAget = value.maxAget;
      Integer maxAChunk = value.maxAChunk;
      Integer maxAttachBytes = value.maxAttachBytes;
      ContextRunner writer = (ContextRunner)composite;
      // Required ints are always written, even when they are zero.
      writer.encodeIntElement(0, maxBlob, desc);
      writer.encodeIntElement(1, value.maxRecord, desc);
      writer.encodeIntElement(2, value.maxScopes, desc);
      writer.encodeIntElement(3, value.maxPull, desc);
      writer.encodeIntElement(4, value.maxFramesCap, desc);
      writer.encodeLongElement(desc, 5, value.maxTtlMs);
      // Null optional limits are skipped unless defaults are encoded, so absent caps come back as
      // null.
      if (writer.shouldEncodeElementDefault(desc) ? true : maxAttachBytes != null) {
         writer.encodeOptionalElement(desc, 6, IntSerializer.INSTANCE, maxAttachBytes);
      }

      if (writer.shouldEncodeElementDefault(desc) ? true : maxAChunk != null) {
         writer.encodeOptionalElement(desc, 7, IntSerializer.INSTANCE, maxAChunk);
      }

      if (writer.shouldEncodeElementDefault(desc) ? true : maxAget != null) {
         writer.encodeOptionalElement(desc, 8, IntSerializer.INSTANCE, maxAget);
      }

      composite.onAttach(desc);
   }

   @Override
   public final Annotated getDescriptor() {
      return descriptor;
   }
}
