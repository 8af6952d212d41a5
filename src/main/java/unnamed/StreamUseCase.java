/*
 * Wraps one long with value equality. equals and hashCode use only value, and valuesEqual compares
 * two raw longs the same way without wrapping them.
 */
package unnamed;

public final class StreamUseCase {
   public final long value;

   public StreamUseCase(long value) {
      this.value = value;
   }

   public static final boolean valuesEqual(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      // null or any other type gives false.
      if (other instanceof StreamUseCase) {
         long otherValue = ((StreamUseCase) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "StreamUseCase(value=" + this.value + ")";
   }
}
