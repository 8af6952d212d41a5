/*
 * Key node that pairs another key with an integer position. Two instances are equal only when both
 * the inner key and the index match.
 */
package unnamed;

public final class PositionedKey extends KeyNode {
   public final KeyNode key;
   public final int index;

   public PositionedKey(final KeyNode key, final int index) {
      this.key = key;
      this.index = index;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof PositionedKey) {
         PositionedKey positioned = (PositionedKey)other;
         if (positioned.key.equals(this.key) && positioned.index == this.index) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The index is scaled by 31, so the same key at index 0 and at index 1 gives hashes 31
      // apart.
      return this.key.hashCode() + this.index * 31;
   }
}
