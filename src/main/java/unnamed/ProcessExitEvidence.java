/*
 * An immutable record of a process exit time plus two flags, with value equality over all three
 * fields.
 */
package unnamed;

public final class ProcessExitEvidence {
   public final long timestamp;
   public final boolean nativeFault;
   public final boolean explained;

   public ProcessExitEvidence(long timestamp, boolean nativeFault, boolean explained) {
      this.timestamp = timestamp;
      this.nativeFault = nativeFault;
      this.explained = explained;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessExitEvidence)) {
         return false;
      } else {
         ProcessExitEvidence that = (ProcessExitEvidence)other;
         // The timestamp is compared as a raw long, so equal instants must use the same unit to
         // compare equal.
         if (this.timestamp != that.timestamp) {
            return false;
         } else if (this.nativeFault != that.nativeFault) {
            return false;
         } else {
            return this.explained == that.explained;
         }
      }
   }

   @Override
   public int hashCode() {
      // The timestamp's hash, times 31, is mixed with nativeFault through HashMixer.mix, and then
      // the hash of explained is added. For timestamp 5, mix receives 155, and explained true adds
      // 1231 while false adds 1237.
      int result = HashMixer.mix(Long.hashCode(this.timestamp) * 31, 31, this.nativeFault);
      return Boolean.hashCode(this.explained) + result;
   }

   @Override
   public String toString() {
      // The label printed for the timestamp is at, not the field name.
      return "ProcessExitEvidence(at=" + this.timestamp + ", nativeFault=" + this.nativeFault + ", explained=" + this.explained + ")";
   }
}
