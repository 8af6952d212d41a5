/*
 * Immutable ten-field value type with field-by-field equality and a matching hash.
 */
package unnamed;

import java.util.Objects;

public final class ag {
   public final long a;
   public final t4b b;
   public final int c;
   public final jk6 d;
   public final long e;
   public final t4b f;
   public final int g;
   public final jk6 h;
   public final long i;
   public final long j;

   public ag(long a, t4b b, int c, jk6 d, long e, t4b f, int g, jk6 h, long i, long j) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = ag.class;
            if (ownClass == otherClass) {
               ag that = (ag)other;
               // The six primitive fields are compared first; the object fields are checked only
               // if all of them match.
               if (this.a == that.a && this.c == that.c && this.e == that.e && this.g == that.g && this.i == that.i && this.j == that.j
                  )
               {
                  // b is compared with its own equals, so a null b in this object throws; d, f and
                  // h go through Objects.equals and may be null on either side.
                  if (!this.b.equals(that.b) || !Objects.equals(this.d, that.d)
                     || !Objects.equals(this.f, that.f)
                     || !Objects.equals(this.h, that.h))
                  {
                     return false;
                  }
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // All ten fields, primitives boxed, go into Objects.hash, so objects equal under equals get
      // the same hash.
      Object[] values = new Object[10];
      values[0] = this.a;
      values[1] = this.b;
      values[2] = this.c;
      values[3] = this.d;
      values[4] = this.e;
      values[5] = this.f;
      values[6] = this.g;
      values[7] = this.h;
      values[8] = this.i;
      values[9] = this.j;
      return Objects.hash(values);
   }
}
