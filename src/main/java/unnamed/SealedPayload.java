/*
 * Pair of byte arrays that is compared, hashed and printed by array content through
 * java.util.Arrays, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class SealedPayload {
   public final byte[] blob;
   public final byte[] key;

   public SealedPayload(byte[] blob, byte[] key) {
      this.blob = blob;
      this.key = key;
   }

   public final byte[] getBlob() {
      return this.blob;
   }

   public final byte[] getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SealedPayload) {
            SealedPayload payload = (SealedPayload) other;
            byte[] otherBlob = payload.blob;
            // Both arrays must match element by element. Arrays.equals also treats two null arrays
            // as equal.
            if (Arrays.equals(this.blob, otherBlob) && Arrays.equals(this.key, payload.key)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The blob hash is weighted by 31 before the key hash is added, the same scheme equals
      // relies on for content equality.
      int result = Arrays.hashCode(this.blob) * 31;
      return Arrays.hashCode(this.key) + result;
   }

   @Override
   public final String toString() {
      // Both arrays are printed element by element.
      return Utils.concat("Sealed(blob=", Arrays.toString(this.blob), ", key=", Arrays.toString(this.key), ")");
   }
}
