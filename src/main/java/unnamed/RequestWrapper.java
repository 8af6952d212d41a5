/*
 * Holds one Payload3 request, given at construction, in a public final field.
 */
package unnamed;

public final class RequestWrapper {
  public final Payload3 request;

  public RequestWrapper(Payload3 request) {
    super();
    this.request = request;
  }
}
