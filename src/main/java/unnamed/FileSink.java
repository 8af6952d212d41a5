/*
 * Bundles a file, a buffered output stream, a config, a boxed Long deadline, a length, a digest
 * and a write position, all exposed through getters. Only position can change after construction.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;

public final class FileSink implements Sink {

   public final File file;
   public final BufferedOutputStream outputStream;
   public final SinkConfig config;
   public final Long deadline;
   public long position;
   public final long length;
   public final Digest digest;

   public FileSink(File file, BufferedOutputStream outputStream, SinkConfig config, Long deadline, long position, long length, Digest digest) {
      // Only file is null-checked; the stream, config, deadline and digest are stored as given.
      file.getClass();
      this.file = file;
      this.outputStream = outputStream;
      this.config = config;
      this.deadline = deadline;
      this.position = position;
      this.length = length;
      this.digest = digest;
   }

   public final Long getDeadline() {
      return this.deadline;
   }

   public final long getPosition() {
      return this.position;
   }

   public final Digest getDigest() {
      return this.digest;
   }

   public final SinkConfig getConfig() {
      return this.config;
   }

   public final OutputStream getOutputStream() {
      return this.outputStream;
   }

   public final long getLength() {
      return this.length;
   }

   public final File getFile() {
      return this.file;
   }

   /**
    * Overwrites position with no check against length.
    */
   public final void setPosition(long position) {
      this.position = position;
   }
}
