/*
 * Holds an array of f77 entries with a time value in b, where -9223372036854775807L marks no time.
 * a and b return a new instance with entries appended and b kept, or this one when nothing is
 * added. equals and hashCode cover both the entries and b, and toString prints the time only when
 * one is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class h77 {
   public final long b;
   public final f77[] a;

   /**
    * The varargs array is stored as given, not copied, so later writes to it show through this
    * object.
    */
   public h77(long timeUs, f77... entries) {
      this.b = timeUs;
      this.a = entries;
   }

   /**
    * Uses -9223372036854775807L, the value toString treats as no time.
    */
   public h77(f77... entries) {
      this(-9223372036854775807L, entries);
   }

   public h77(List entries) {
      this((f77[]) entries.toArray(new f77[0]));
   }

   /**
    * Example: 2 current plus 3 added yields a new 5-element array with the added entries at
    * indices 2 to 4, keeping b; Arrays.copyOf keeps the f77[] runtime type, so the cast below
    * succeeds.
    */
   public final h77 a(f77... added) {
      if (added.length == 0) {
         return this;
      } else {
         String utilValue = rlb.a;
         f77[] current = this.a;
         Object[] combined = Arrays.copyOf(current, current.length + added.length);
         System.arraycopy(added, 0, combined, current.length, added.length);
         f77[] merged = (f77[]) combined;
         return new h77(this.b, merged);
      }
   }

   /**
    * Only other's entries are appended; its b is dropped and this.b kept.
    */
   public final h77 b(h77 other) {
      return other == null ? this : this.a(other.a);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && h77.class == o.getClass()) {
         h77 other = (h77) o;
         if (!Arrays.equals(this.a, other.a)) {
            return false;
         } else {
            return this.b == other.b;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return e42.x(this.b) + Arrays.hashCode(this.a) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.a));
      long pts = this.b;
      // The time part is appended only when b differs from the no-time value.
      boolean hasPresentationTime = pts != -9223372036854775807L;
      return builder.append(hasPresentationTime ? m62.o(pts, ", presentationTimeUs=") : "").toString();
   }
}
