/*
 * Key made of an id and a byte payload; the payload is compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class PinnedBadgeKey {
   public final String id;
   public final byte[] payload;

   public PinnedBadgeKey(String id, byte[] payload) {
      this.id = id;
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PinnedBadgeKey) {
         PinnedBadgeKey key = (PinnedBadgeKey) other;
         if (this.id.equals(key.id) && Arrays.equals(this.payload, key.payload)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes only the id. Keys with equal ids but different payloads collide yet stay unequal,
      // which still keeps the hashCode contract.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      String id = this.id;
      StringBuilder builder = new StringBuilder();
      builder.append("PinnedBadgeKey(");
      builder.append(id);
      // The payload is left out of the text form.
      builder.append(")");
      return builder.toString();
   }
}
