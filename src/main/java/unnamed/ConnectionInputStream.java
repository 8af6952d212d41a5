/*
 * Wraps the input stream of an HTTPS connection so that closing the stream also disconnects that
 * connection.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class ConnectionInputStream extends FilterInputStream {
   public final byte mode;
   public final HttpsURLConnection connection;

   public ConnectionInputStream(HttpsURLConnection connection, InputStream stream, byte mode) {
      super(stream);
      this.mode = mode;
      this.connection = connection;
   }

   @Override
   public void close() {
      byte mode = this.mode;
      HttpURLConnection connection = this.connection;
      // Both branches do the same work: any error from closing the underlying stream is swallowed
      // so that disconnect still runs.
      switch(mode) {
      case 0:
         try {
            super.close();
         } catch (Throwable ignored) {
         }

         // This is reached even when super.close threw, because that throwable was caught just
         // above.
         connection.disconnect();
         return;
      default:
         try {
            super.close();
         } catch (Throwable ignored) {
         }

         connection.disconnect();
         return;
      }
   }
}
