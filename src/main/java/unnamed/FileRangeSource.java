/*
 * Reads a file through one lazily opened FileChannel shared by every caller: openChannel opens it
 * once under the object's lock, openStream positions it and wraps a ChannelInputStream of the
 * given length, and getBytes reads a block from the file's end. close releases the channel so a
 * later call opens a new one. Failures from file I/O are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileRangeSource extends RandomAccessDataSource {
   public final File file;
   public FileChannel channel;
   public ChannelInputStream rangeStream;

   public FileRangeSource(File file) {
      this.file = file;
   }

   /**
    * The unlocked read returns quickly once opened; the second check inside the lock keeps two
    * threads from each opening a channel.
    */
   public FileChannel openChannel() throws FileNotFoundException {
      FileChannel current = this.channel;
      if (current != null) {
         return current;
      }

      FileChannel opened;
      synchronized (this) {
         if (this.channel != null) {
            return this.channel;
         }

         File file = this.file;
         // Directories and missing paths both fail here, before FileInputStream is tried.
         if (!file.isFile()) {
            throw new FileNotFoundException("No such file: " + file);
         }

         opened = this.channel = new FileInputStream(file).getChannel();
      }

      return opened;
   }

   @Override
   public void close() {
      try {
         if (this.rangeStream != null) {
            this.rangeStream = null;
         }

         FileChannel current = this.channel;
         if (current == null) {
            return;
         }

         // Nulling the field after closing lets openChannel open a new channel on the next use.
         synchronized (this) {
            current.close();
            this.channel = null;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final boolean isOpen() {
      FileChannel current = this.channel;
      if (current == null) {
         return false;
      }

      synchronized (this) {
         return current.isOpen();
      }
   }

   @Override
   public final InputStream openStream(long start, long length) {
      try {
         if (this.rangeStream != null) {
            this.rangeStream = null;
         }

         // The stream reads from the same channel that openChannel hands to every other caller,
         // starting at start.
         FileChannel channel = this.openChannel();
         channel.position(start);
         return this.rangeStream = new ChannelInputStream(channel, length);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final long size() {
      return this.file.length();
   }

   @Override
   public final byte[] getBytes() {
      try {
         long size = this.file.length();
         long start;
         // Reads at most the last 65581 bytes: a 100-byte file gives a length of 100 from offset
         // 0, and a 1,000,000-byte file gives offset 934,419.
         if (65581L > size) {
            start = (long)((int)size);
         } else {
            start = 65581L;
         }

         long startOffset = size - start;
         FileChannel channel = this.openChannel();
         channel.position(startOffset);
         ByteBuffer buff = ByteBuffer.allocate((int)start);
         channel.read(buff);
         return buff.array();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final String toString() {
      return "File: " + this.file;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
