package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import unnamed.at9;
import unnamed.cz0;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ft9;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.k42;
import unnamed.ky0;
import unnamed.lh4;
import unnamed.m62;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.xu2;
import unnamed.zb8;

public final class BadgeEntry {
   public static final BadgeEntry.Companion Companion = new BadgeEntry.Companion((xu2)null);
   public static final int MAX_PER_PROFILE = 4;
   public static final int $stable = 8;
   private final byte[] w;
   private final byte[] r;

   /**
    * The arrays are stored as given, and the getters return them directly, so changing one from
    * outside changes this entry's equality and hash.
    */
   public BadgeEntry(byte[] w, byte[] r) {
      this.w = w;
      this.r = r;
   }

   // Used by the serializer; both fields are required.
   public BadgeEntry(int seen, byte[] w, byte[] r, ft9 marker) {
      // Both bits 1 and 2 must be set, value 3, since neither element has a default; otherwise
      // k42.Z reports against the descriptor before the throw.
      if (3 != (seen & 3)) {
         k42.Z(seen, 3, BadgeEntry.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.w = w;
      this.r = r;
   }

   @cz0
   public static void getR$annotations() {
   }

   @cz0
   public static void getW$annotations() {
   }

   public static final void write$Self$app(BadgeEntry self, jc2 output, at9 serialDesc) {
      ky0 bytesSerializer = ky0.c;
      byte[] w = self.w;
      je5 writer = (je5)output;
      // Both arrays are written every time, w at index 0 and then r at index 1.
      writer.Y(serialDesc, 0, bytesSerializer, w);
      writer.Y(serialDesc, 1, bytesSerializer, self.r);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof BadgeEntry) {
         BadgeEntry entry = (BadgeEntry)other;
         // Equality compares array contents, matching hashCode below; comparing the references
         // would make equal decoded entries differ.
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
      return Arrays.hashCode(this.w) * 31 + Arrays.hashCode(this.r);
   }

   @Override
   public String toString() {
      // Only the length of w is printed, never the bytes or r.
      return m62.m(this.w.length, "BadgeEntry(", " B)");
   }

   @t03
   public static final class $serializer implements lh4 {
      public static final int $stable = 0;
      public static final BadgeEntry.$serializer INSTANCE = new BadgeEntry.$serializer();
      private static final at9 descriptor;

      static {
         zb8 serialDesc = new zb8("app.valtalio.knit.mesh.protocol.BadgeEntry", INSTANCE, 2);
         serialDesc.l("w", false);
         // Each byte-array element carries the ByteString annotation so CBOR encodes it as a byte
         // string; keep it paired with its element when adding fields.
         serialDesc.m(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
         serialDesc.l("r", false);
         serialDesc.m(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
         descriptor = serialDesc;
      }

      @Override
      public void serialize(ep3 encoder, Object value) {
         this.serialize(encoder, (BadgeEntry)value);
      }

      private $serializer() {
      }

      @Override
      public final pj5[] childSerializers() {
         pj5[] serializers = new pj5[2];
         serializers[1] = serializers[0] = ky0.c;
         return serializers;
      }

      @Override
      public final BadgeEntry deserialize(xt2 decoder) {
         at9 desc = descriptor;
         ic2 input = decoder.b(desc);
         byte[] w = null;
         byte[] r = null;
         boolean reading = true;
         // bit per element that was present in the input
         int seen = 0;

         while(reading) {
            int index = input.h(desc);
            // Same dispatch as a switch: -1 ends, 0 is w, 1 is r, anything else ends decoding
            // through ij3.g.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     ij3.g(index);
                     return null;
                  } else {
                     r = (byte[])input.r(desc, 1, ky0.c, r);
                     seen |= 2;
                  }
               } else {
                  w = (byte[])input.r(desc, 0, ky0.c, w);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.a(desc);
         return new BadgeEntry(seen, w, r, (ft9)null);
      }

      @Override
      public final at9 getDescriptor() {
         return descriptor;
      }

      public final void serialize(ep3 encoder, BadgeEntry value) {
         at9 desc = descriptor;
         jc2 output = encoder.b(desc);
         BadgeEntry.write$Self$app(value, output, desc);
         output.a(desc);
      }

      @Override
      public pj5[] typeParametersSerializers() {
         return ec3.l;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(xu2 marker) {
         this();
      }

      public final pj5 serializer() {
         return BadgeEntry.$serializer.INSTANCE;
      }
   }
}
