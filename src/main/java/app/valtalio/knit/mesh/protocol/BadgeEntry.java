/*
 * Holds two byte arrays, w and r, and compares them by content. The nested $serializer writes and
 * reads them as two required byte-array elements, each tagged with WireTag 1. Decoding collects a
 * presence mask and hands it to the marker constructor, which rejects input lacking either
 * element. Companion.serializer exposes the shared serializer instance.
 */
package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import unnamed.cz0;
import unnamed.m62;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WireTag;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeEntry {
   public static final BadgeEntry.Companion Companion = new BadgeEntry.Companion((DefaultConstructorMarker)null);
   public static final int MAX_PER_PROFILE = 4;
   public static final int $stable = 8;
   /**
    * Both arrays are stored and returned as the same references, with no copy in this class.
    */
   private final byte[] w;
   private final byte[] r;

   public BadgeEntry(byte[] w, byte[] r) {
      this.w = w;
      this.r = r;
   }

   // Used by the serializer; both fields are required.
   public BadgeEntry(int seen, byte[] w, byte[] r, SerializationConstructorMarker marker) {
      // Mask 3 needs bit 1 for w and bit 2 for r. Example: only w present gives 1, and 3 != 1
      // raises the missing-field exception with the descriptor.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, BadgeEntry.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.w = w;
      this.r = r;
   }

   /**
    * These empty methods exist only to carry the cz0 annotation for r and w.
    */
   @cz0
   public static void getR$annotations() {
   }

   @cz0
   public static void getW$annotations() {
   }

   /**
    * Writes w at index 0 and r at index 1, with no default check, because both elements are
    * required.
    */
   public static final void write$Self$app(BadgeEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
      ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
      byte[] w = self.w;
      CompositeEncoder writer = output;
      writer.encodeSerializableElement(serialDesc, 0, bytesSerializer, w);
      writer.encodeSerializableElement(serialDesc, 1, bytesSerializer, self.r);
   }

   @Override
   public boolean equals(Object other) {
      // Arrays.equals compares contents, so two entries built from different arrays with the same
      // bytes are equal.
      if (other instanceof BadgeEntry) {
         BadgeEntry entry = (BadgeEntry)other;
         if (Arrays.equals(this.w, entry.w) && Arrays.equals(this.r, entry.r)) {
            return true;
         }
      }

      return false;
   }

   public final byte[] getR() {
      return this.r;
   }

   public final byte[] getW() {
      return this.w;
   }

   @Override
   public int hashCode() {
      // Uses content hashes to match equals: the hash of w times 31, plus the hash of r.
      return Arrays.hashCode(this.w) * 31 + Arrays.hashCode(this.r);
   }

   @Override
   public String toString() {
      // Only the length of w is passed, never the bytes of either array.
      return m62.m(this.w.length, "BadgeEntry(", " B)");
   }

   @t03
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final BadgeEntry.$serializer INSTANCE = new BadgeEntry.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.BadgeEntry", INSTANCE, 2);
         serialDesc.addElement("w", false);
         // pushAnnotation attaches to the element added just before it, so each call here tags w
         // and r in turn.
         serialDesc.pushAnnotation(new WireTag((byte) 1));
         serialDesc.addElement("r", false);
         serialDesc.pushAnnotation(new WireTag((byte) 1));
         descriptor = serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (BadgeEntry)value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         // Both elements share the single ByteArraySerializer instance.
         serializers[1] = serializers[0] = ByteArraySerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final BadgeEntry deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         byte[] w = null;
         byte[] r = null;
         boolean reading = true;
         // bit per element that was present in the input
         int seen = 0;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            // The nested checks test -1 first, which ends the loop, then 0 and 1. Any other index
            // raises UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  } else {
                     r = input.decodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, r);
                     seen |= 2;
                  }
               } else {
                  w = input.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, w);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         // The marker constructor checks the mask, so input that lacks w or r fails here.
         return new BadgeEntry(seen, w, r, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, BadgeEntry value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Encoding is delegated to write$Self$app between the begin and end of the structure.
         BadgeEntry.write$Self$app(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return BadgeEntry.$serializer.INSTANCE;
      }
   }
}
