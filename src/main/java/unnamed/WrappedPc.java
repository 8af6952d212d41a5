/*
 * Wraps a RequestPc as an IdentifiedRequest and adds no behaviour.
 */
package unnamed;

public final class WrappedPc extends IdentifiedRequest {
   public WrappedPc(RequestPc request) {
      super(request);
   }
}
