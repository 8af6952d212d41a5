/*
 * Stores a sample's version, flags, timestamp, duration and payload bytes, with one getter for
 * each.
 */
package unnamed;

public final class MediaSample {
   public final int version;
   public final long timestamp;
   public final int flags;
   public final byte[] payload;
   public final long duration;

   public MediaSample(int version, int flags, long timestamp, long duration, byte[] payload) {
      // A null payload throws NullPointerException here, before any field is set.
      payload.getClass();
      this.version = version;
      this.timestamp = timestamp;
      this.flags = flags;
      this.payload = payload;
      this.duration = duration;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final int getVersion() {
      return this.version;
   }

   public final int getFlags() {
      return this.flags;
   }

   /**
    * The stored array itself is returned, so any change a caller makes to it changes this sample.
    */
   public final byte[] getPayload() {
      return this.payload;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }
}
