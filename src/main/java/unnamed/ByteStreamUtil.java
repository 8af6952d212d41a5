/*
 * Reads a whole input stream into one byte array. It fills a queue of chunks that grow in size,
 * then copies them into a single array of the exact total length. readAllBytes owns the deque and
 * passes it to concatChunks, which takes chunks in queue order, so chunks must be queued in the
 * order their bytes were read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtil {

   /**
    * Returns the first chunk as is when it already holds totalLength bytes. Otherwise it widens
    * the first chunk with Arrays.copyOf and fills each later gap in turn. Example: totalLength 300
    * with chunks of 128 and 512 copies bytes 0..127, then 172 bytes of the second chunk at offset
    * 128.
    */
   public static byte[] concatChunks(ArrayDeque chunks, int totalLength) {
      if (chunks.isEmpty()) {
         return new byte[0];
      }
      byte[] first = (byte[]) chunks.remove();
      if (first.length == totalLength) {
         return first;
      }
      int length = totalLength - first.length;
      byte[] copyOf = Arrays.copyOf(first, totalLength);
      int remaining = length;
      // Taking a chunk from an empty deque throws, so totalLength must not exceed the bytes the
      // chunks hold.
      while (remaining > 0) {
         byte[] chunk = (byte[]) chunks.remove();
         int min = Math.min(remaining, chunk.length);
         System.arraycopy(chunk, 0, copyOf, totalLength - remaining, min);
         remaining -= min;
      }
      return copyOf;
   }

   public static byte[] readAllBytes(InputStream inputStream) throws IOException {
      // Chunk sizes quadruple below 4096 and double after that: 128, 512, 2048, 8192, 16384.
      int chunkSize = 128;
      ArrayDeque chunks = new ArrayDeque(20);
      int total = 0;
      while (true) {
         // 2147483639 is the largest array size that is safe to allocate
         if (total >= 2147483639) {
            // At the cap one more read decides the outcome: end of stream returns exactly the
            // capped bytes, and any further byte raises the error.
            if (inputStream.read() == -1) {
               return concatChunks(chunks, 2147483639);
            }
            throw new OutOfMemoryError("input is too large to fit in a byte array");
         }
         int min = Math.min(chunkSize, 2147483639 - total);
         byte[] chunk = new byte[min];
         // The chunk is queued before it is filled, so a stream that ends partway still has those
         // bytes included through total.
         chunks.add(chunk);
         int filled = 0;
         while (true) {
            if (filled >= min) {
               break;
            }
            int read = inputStream.read(chunk, filled, min - filled);
            if (read == -1) {
               // total counts only bytes actually read, so the unfilled tail of the last chunk is
               // left out.
               return concatChunks(chunks, total);
            }
            filled += read;
            total += read;
         }
         chunkSize = MediaUiUtils.clampToInt((long) chunkSize * (chunkSize < 4096 ? 4L : 2L));
      }
   }
}
