/*
 * An immutable value that holds a key string, a Suppressor, a History and a full flag, with
 * equals, hashCode and toString built over all four fields.
 */
package unnamed;

public final class Attribution {
   public final String key;
   public final Suppressor suppressor;
   public final History history;
   public final boolean full;

   public Attribution(String key, Suppressor suppressor, History history, boolean full) {
      this.key = key;
      this.suppressor = suppressor;
      this.history = history;
      this.full = full;
   }

   public final boolean isFull() {
      return this.full;
   }

   public final History getHistory() {
      return this.history;
   }

   public final String getKey() {
      return this.key;
   }

   public final Suppressor getSuppressor() {
      return this.suppressor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Attribution)) {
         return false;
      } else {
         Attribution that = (Attribution)other;
         // The key is compared through je5.A, the suppressor through its own equals, and history
         // by reference identity.
         if (!je5.A(this.key, that.key)) {
            return false;
         } else if (!this.suppressor.equals(that.suppressor)) {
            // The suppressor must be non-null here, because equals is called on this instance's
            // suppressor.
            return false;
         } else if (this.history != that.history) {
            return false;
         } else {
            return this.full == that.full;
         }
      }
   }

   @Override
   public int hashCode() {
      // The fields are combined with multiplier 31 in the same order equals checks them; a null
      // key, suppressor or history throws NullPointerException here.
      int result = this.key.hashCode();
      result = (result * 31 + this.suppressor.hashCode()) * 31 + this.history.hashCode();
      return result * 31 + Boolean.hashCode(this.full);
   }

   @Override
   public String toString() {
      return "Attribution(key=" + this.key + ", suppressor=" + this.suppressor + ", history=" + this.history + ", full=" + this.full + ")";
   }
}
