/*
 * Abstract base for request types; it adds nothing to RequestMarker.
 */
package unnamed;

public abstract class BaseRequest implements RequestMarker {}
