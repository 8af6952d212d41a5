/*
 * Holds an empty ImmutableBytes constant and builds five-byte values: a type byte of 1 or 0
 * followed by the id as a big-endian int.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteStrings {
   public static final ImmutableBytes EMPTY = ImmutableBytes.copyOf(new byte[0]);

   // five bytes: the type byte followed by the id
   public static final ImmutableBytes ofTypeOne(int id) {
      return ImmutableBytes.copyOf(ByteBuffer.allocate(5).put((byte)1).putInt(id).array());
   }

   public static final ImmutableBytes ofTypeZero(int id) {
      return ImmutableBytes.copyOf(ByteBuffer.allocate(5).put((byte)0).putInt(id).array());
   }
}
