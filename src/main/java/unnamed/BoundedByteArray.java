/*
 * Byte-string view over a slice of a shared array, starting at offset and running for length
 * bytes. The constructor checks that the slice fits inside the array. byteAt bounds-checks the
 * index against length, while internalByteAt and copyTo index from offset without any check.
 */
package unnamed;

public final class BoundedByteArray extends ByteStringValue {
   public final int offset;
   public final int length;

   public BoundedByteArray(byte[] bytes, int offset, int length) {
      super(bytes);
      // The end is summed as a long, so an offset plus length beyond Integer.MAX_VALUE cannot wrap
      // to a negative int before the range check.
      ProtoByteString.checkRange(offset, (int)((long)offset + (long)length), bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // One test covers both bounds: with length 4, index 4 gives -1 and index -1 sets the sign
      // bit, so either one makes the OR negative.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(StringFormat.join(index, "Index < 0: "));
         } else {
            throw new ArrayIndexOutOfBoundsException(ArgChecks.joinInts(index, length, "Index > length: ", ", "));
         }
      } else {
         return this.bytes[this.offset + index];
      }
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final byte internalByteAt(int index) {
      return this.bytes[this.offset + index];
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
