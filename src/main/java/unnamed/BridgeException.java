/*
 * Unchecked exception with constructors for no detail, for a message plus a cause, or for a cause
 * alone.
 */
package unnamed;

public final class BridgeException extends RuntimeException {
   public BridgeException() {
   }

   public BridgeException(String message, Throwable cause) {
      super(message, cause);
   }

   public BridgeException(Throwable cause) {
      super(cause);
   }
}
