/*
 * Value wrapper around a single long, whose equality, hashing and string form all come from that
 * long alone. sameValue compares two raw longs the same way equals compares two wrappers.
 */
package unnamed;

public final class StreamUseHint {

   public final long value;


   public StreamUseHint(long value) {
      this.value = value;
   }

   public static final boolean sameValue(long first, long second) {
      boolean result;
      if(first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other instanceof StreamUseHint) {
         long otherValue = ((StreamUseHint)other).value;
         if(this.value == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so equal values always give equal hashes.
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StreamUseHint(value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
