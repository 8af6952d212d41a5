package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * In-memory sink collecting the written bytes.
 *
 * {@link #finish()} must be called before reading them back via {@link #getBytes()}.
 */
public final class ByteArraySink implements DataSink {
   public final String name;
   public final Object lock = new Object();

   // all guarded by `lock`
   public ObjectWrapper writer;
   public ByteArrayOutputStream buffer;
   public boolean done;

   public ByteArraySink(String name) {
      this.name = name;
   }

   @Override
   public final ByteSink getSink() {
      // The nested lock on the same monitor is reentrant, so it is redundant but harmless.
      synchronized (lock) {
         synchronized (lock) {
            // Asking for a sink after finish() throws IllegalStateException.
            if (done)
               throw new IllegalStateException("Already done");
         }
         // The buffer and writer are created once and reused, so every caller writes into the same
         // stream.
         ByteArrayOutputStream b = buffer;
         if (b == null) {
            b = new ByteArrayOutputStream();
            buffer = b;
         }
         ObjectWrapper w = writer;
         if (w == null) {
            w = new ObjectWrapper(b);
            writer = w;
         }
         return w;
      }
   }

   @Override
   public final void finish() {
      synchronized (lock) {
         if (!done) {
            // Calling finish() more than once has no further effect.
            done = true;
            return;
         }
      }
   }

   public final boolean isDone() {
      synchronized (lock) {
         return done;
      }
   }

   /**
    * Retrieves all written data as a byte array.
    *
    * {@link #finish()} must be called before calling this method.
    *
    * @return Copy of all data written to this sink
    * @throws IllegalStateException if called before {@link #finish()}
    */
   public final byte[] getBytes() {
      synchronized (lock) {
         if (!done)
            throw new IllegalStateException("Not yet done");
         // If no sink was ever requested, the result is an empty array.
         return buffer != null ? buffer.toByteArray() : new byte[0];
      }
   }
}
