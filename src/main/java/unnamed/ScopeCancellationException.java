/*
 * Cancellation exception that carries an integer code and a Repository value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
   public final int code;
   public final Repository cause;

   public ScopeCancellationException(int code, Repository cause) {
      super();
      this.code = code;
      this.cause = cause;
   }
}
