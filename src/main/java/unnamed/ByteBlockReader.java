/*
 * Contract for reading a bounded byte range into a caller's buffer, with the outcome reported
 * through a callback.
 */
package unnamed;

public interface ByteBlockReader {
   void readBlock(byte[] buffer, int offset, int length, ReadContext context, Callback callback);
}
