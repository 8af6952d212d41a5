/*
 * Marker subtype of TransportBase that declares no members of its own.
 */
package unnamed;

public interface TransportHandle extends TransportBase {
}
