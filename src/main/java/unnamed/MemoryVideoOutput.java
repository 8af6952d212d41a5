/*
 * Holds a seekable, writable byte channel in a growable array capped at 8388608 bytes. Position
 * and size are tracked apart from the array length. A write may start past size, and it extends
 * size and grows the array as needed. Truncate only shrinks size and pulls position back to it.
 * After close, writes throw ClosedChannelException while position and size still answer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;

public final class MemoryVideoOutput implements SeekableChannel {
   private static final MemoryVideoOutputCompanion Companion = new MemoryVideoOutputCompanion();
   public byte[] data = new byte[0];
   public boolean open = true;
   public int position;
   public int size;

   @Override
   public void close() {
      this.open = false;
   }

   @Override
   public long getPosition() {
      return (long)this.position;
   }

   @Override
   public long getSize() {
      return (long)this.size;
   }

   @Override
   public boolean isOpen() {
      return this.open;
   }

   @Override
   public void position(long pos) {
      // Seeking to exactly 8388608 is allowed. A negative target or one beyond that goes to
      // Log2.illegalArgument, and position is not assigned.
      if (0L <= pos && pos <= 8388608L) {
         this.position = (int)pos;
      } else {
         Log2.illegalArgument(Strings.surround("seek to ", " outside the output", pos));
      }
   }

   @Override
   public void truncate(long size) {
      if (size >= 0L) {
         long newSize;
         // A requested size at or above the current size keeps the current size, so truncate never
         // grows the output.
         if (size < (long)this.size) {
            newSize = size;
         } else {
            newSize = (long)this.size;
         }

         this.size = (int)newSize;
         if (this.position > (int)newSize) {
            this.position = this.size;
         }
      } else {
         Log2.illegalArgument(Utils.formatLong(size, "truncate to "));
      }
   }

   @Override
   public int write(ByteBuffer src) throws ClosedChannelException {
      if (this.open) {
         int remaining = src.remaining();
         long pend = ((long)this.position + (long)remaining);
         if (pend <= 8388608L) {
            int end = (int)pend;
            byte[] buffer = this.data;
            if (end > buffer.length) {
               // grow to twice the current length or the needed end, capped at the output limit
               long newLenLong = (long)buffer.length << 1;
               long longExtend = (long)end;
               if (newLenLong < longExtend) {
                  newLenLong = longExtend;
               }

               if (newLenLong > 8388608L) {
                  newLenLong = 8388608L;
               }

               int newLen = (int)newLenLong;
               buffer = Arrays.copyOf(buffer, newLen);
               this.data = buffer;
            }

            // After a seek past size, the gap is zeroed so bytes from an earlier write that was
            // later truncated do not reappear.
            if (this.position > this.size) {
               Arrays.fill(buffer, this.size, this.position, (byte)0);
            }

            src.get(this.data, this.position, remaining);
            this.position = end;
            if (end > this.size) {
               this.size = end;
            }

            return remaining;
         } else {
            Log2.illegalArgument("video output over 8388608 bytes");
            return 0;
         }
      } else {
         throw new ClosedChannelException();
      }
   }
}
