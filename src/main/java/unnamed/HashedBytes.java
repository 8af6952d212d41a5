package unnamed;

/**
 * Pairs a byte array with its digest, computed once at construction, and a verified flag that
 * starts false.
 */
public final class HashedBytes {
   public static final HashedBytesCompanion Companion = new HashedBytesCompanion();
   public boolean verified;
   public final byte[] data;
   public final byte[] hash;

   public HashedBytes(byte[] data) {
      this.data = data;
      this.hash = Digests.digest(data);
   }
}
