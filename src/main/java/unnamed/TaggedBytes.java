/*
 * Pairs a payload with a one-byte tag; the two constructors take the same two values in either
 * order.
 */
package unnamed;

public final class TaggedBytes {
   public final byte tag;
   public final byte[] payload;

   public TaggedBytes(final int tag, final byte[] payload) {
      // The int tag is narrowed to a byte, so 300 is stored as 44 and 200 comes back from getTag
      // as -56.
      this.tag = (byte) tag;
      this.payload = payload;
   }

   public TaggedBytes(final byte[] payload, final int tag) {
      this.payload = payload;
      this.tag = (byte) tag;
   }

   public byte[] getPayload() {
      return this.payload;
   }

   public int getTag() {
      return this.tag;
   }
}
