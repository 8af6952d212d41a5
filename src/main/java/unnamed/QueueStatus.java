/*
 * Immutable value of four ints, with field-by-field equality and a matching hash.
 */
package unnamed;

public final class QueueStatus implements dh2Status {
   public final int res;
   public final int free;
   public final int maxLen;
   public final int meshPacketId;

   public QueueStatus(int res, int free, int maxLen, int meshPacketId) {
      this.res = res;
      this.free = free;
      this.maxLen = maxLen;
      this.meshPacketId = meshPacketId;
   }

   public final int getFree() {
      return this.free;
   }

   public final int getMaxLen() {
      return this.maxLen;
   }

   public final int getMeshPacketId() {
      return this.meshPacketId;
   }

   public final int getRes() {
      return this.res;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof QueueStatus)) {
         return false;
      }
      QueueStatus that = (QueueStatus) other;
      if (this.res != that.res) {
         return false;
      }
      if (this.free != that.free) {
         return false;
      }
      if (this.maxLen != that.maxLen) {
         return false;
      }
      return this.meshPacketId == that.meshPacketId;
   }

   @Override
   public final String toString() {
      // meshPacketId is rendered through IdFormat.format; the other fields print as plain decimal
      // ints.
      return "QueueStatus(res=" + this.res + ", free=" + this.free + ", maxlen=" + this.maxLen + ", meshPacketId=" + IdFormat.format(this.meshPacketId) + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.res);
      result = result * 31 + Integer.hashCode(this.free);
      result = result * 31 + Integer.hashCode(this.maxLen);
      return result * 31 + Integer.hashCode(this.meshPacketId);
   }
}
