/*
 * Converts SpoolLimits to and from kotlinx.serialization's structured form through one shared
 * singleton and a static nine-element descriptor. The descriptor fixes the element order: five int
 * limits, a long TTL, then three nullable ints marked optional. deserialize accepts elements in
 * whatever order the decoder reports them, records each one in a presence bitmask, and passes that
 * mask with the values to a SpoolLimits constructor. serialize always writes the six required
 * elements, and writes the three optional ones only when they are non-null or the format asks for
 * defaults.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SerialAnnotation;
import unnamed.SpoolLimits;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@SerialAnnotation
public final class SpoolLimits$$serializer implements GeneratedSerializer {
   public static final int $stable = 0;
   /**
    * This is declared before the static block, so it is already set when that block passes it to
    * the descriptor builder.
    */
   public static final SpoolLimits$$serializer INSTANCE = new SpoolLimits$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The names and their order here set indexes 0 to 8, which childSerializers, deserialize and
      // serialize all rely on; the true flag on the last three marks them optional, so input may
      // leave them out.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolLimits", INSTANCE, 9);
      builder.addElement("maxBlob", false);
      builder.addElement("maxRecord", false);
      builder.addElement("maxScopes", false);
      builder.addElement("maxPull", false);
      builder.addElement("maxFramesCap", false);
      builder.addElement("maxTtlMs", false);
      builder.addElement("maxAttachBytes", true);
      builder.addElement("maxAChunk", true);
      builder.addElement("maxAget", true);
      descriptor = builder;
   }

   private SpoolLimits$$serializer() {
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // SpoolLimits has no type parameters, so there are no argument serializers to report.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer ints = IntSerializer.INSTANCE;
      // The order must match the descriptor: index 5 is the only long, and indexes 6 to 8 are
      // nullable ints wrapped by getNullable.
      KSerializer[] serializers = new KSerializer[]{ints, ints, ints, ints, ints, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ints), BuiltinSerializersKt.getNullable(ints), BuiltinSerializersKt.getNullable(ints)};
      return serializers;
   }

   @Override
   public final SpoolLimits deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      boolean reading = true;
      // Zero is only a placeholder; the seen mask, not this value, shows whether the element was
      // actually present.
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
         // This returns the next element index, or -1 once the structure is exhausted, so elements
         // may arrive in any order.
         int index = reader.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               maxBlob = reader.decodeIntElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               maxRecord = reader.decodeIntElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               maxScopes = reader.decodeIntElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               maxPull = reader.decodeIntElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               maxFramesCap = reader.decodeIntElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               maxTtlMs = reader.decodeLongElement(desc, 5);
               seen |= 32;
               break;
            case 6:
               // The current value is passed as the previous value, which the decoder may use if
               // the same element appears more than once.
               maxAttachBytes = reader.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, maxAttachBytes);
               seen |= 64;
               break;
            case 7:
               maxAChunk = reader.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, maxAChunk);
               seen |= 128;
               break;
            case 8:
               maxAget = reader.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, maxAget);
               seen |= 256;
               break;
            default:
               // Any index outside 0 to 8 stops decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so the decoder has finished consuming
      // it first.
      reader.endStructure(desc);
      // For example, input holding only maxBlob and maxTtlMs gives seen = 1 | 32 = 33, and every
      // other field keeps its placeholder.
      return new SpoolLimits(seen, maxBlob, maxRecord, maxScopes, maxPull, maxFramesCap, maxTtlMs, maxAttachBytes, maxAChunk, maxAget);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // This bridges the untyped interface method; a value that is not a SpoolLimits fails the
      // cast with ClassCastException.
      serialize(encoder, (SpoolLimits)value);
   }

   public final void serialize(Encoder encoder, SpoolLimits value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      int maxBlob = value.maxBlob;
      Integer maxAget = value.maxAget;
      Integer maxAChunk = value.maxAChunk;
      Integer maxAttachBytes = value.maxAttachBytes;
      CompositeEncoder writer = composite;
      // Required elements are written in descriptor order whatever their values are, including
      // zero.
      writer.encodeIntElement(desc, 0, maxBlob);
      writer.encodeIntElement(desc, 1, value.maxRecord);
      writer.encodeIntElement(desc, 2, value.maxScopes);
      writer.encodeIntElement(desc, 3, value.maxPull);
      writer.encodeIntElement(desc, 4, value.maxFramesCap);
      writer.encodeLongElement(desc, 5, value.maxTtlMs);
      // An optional element is written when the format requests defaults or when the value is
      // non-null; under default settings a null is skipped, so decoding later leaves it null.
      if (writer.shouldEncodeElementDefault(desc, 6) ? true : maxAttachBytes != null) {
         writer.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, maxAttachBytes);
      }

      if (writer.shouldEncodeElementDefault(desc, 7) ? true : maxAChunk != null) {
         writer.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, maxAChunk);
      }

      if (writer.shouldEncodeElementDefault(desc, 8) ? true : maxAget != null) {
         writer.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, maxAget);
      }

      // composite and writer are the same encoder, so this closes the structure that the writes
      // above went into.
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
