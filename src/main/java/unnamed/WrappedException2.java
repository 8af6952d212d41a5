/*
 * Exception with a message and no Throwable cause, carrying an ErrorInfo that is dropped when bit
 * 2 of mask is set.
 */
package unnamed;

public final class WrappedException2 extends Exception {
   public final ErrorInfo cause;

   public WrappedException2(String message, ErrorInfo cause, int mask) {
      super(message, null);
      this.cause = (mask & 2) != 0 ? null : cause;
   }
}
