/*
 * Serializable rename record with a required from and an optional to; the seen-mask constructor
 * reports missing fields against PeerRename$$serializer's descriptor, and equality, hash and
 * string form cover both fields.
 */
package unnamed;

import app.valtalio.knit.data.message.PeerRename$$serializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PeerRename {

   public static final PeerRenameCodec Companion = new PeerRenameCodec();
   // The JSON form a rename is stored in (PeerRenameCodec).
   public static final Json json = Json.Default;
   public final String from;
   public final String to;


   /**
    * from must be non-null; to may be null.
    */
   public PeerRename(String from, String to) {
      from.getClass();
      this.from = from;
      this.to = to;
   }

   public PeerRename(int seen, String from, String to) {
      // Bit 0 of seen marks from as present and is required, so any mask without it throws the
      // missing-field exception.
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, PeerRename$$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.from = from;
      // Without bit 1, to becomes null whatever was passed: seen 1 gives to null, seen 3 keeps to.
      if((seen & 2) == 0) {
         this.to = null;
         return;
      }
      this.to = to;
   }

   public final String getFrom() {
      return this.from;
   }

   public final String getTo() {
      return this.to;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof PeerRename)) {
         return false;
      } else {
         PeerRename other = (PeerRename)obj;
         if(!Intrinsics.areEqual(this.from, other.from)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.to, other.to)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null to contributes 0.
      int partial = this.from.hashCode() * 31;
      String to = this.to;
      return partial + (to == null ? 0 : to.hashCode());
   }

   @Override
   public final String toString() {
      return Utils.concat("PeerRename(from=", this.from, ", to=", this.to, ")");
   }
}
