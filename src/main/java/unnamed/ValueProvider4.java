/*
 * A single-method interface that supplies a TransportKind value on request.
 */
package unnamed;

public interface ValueProvider4 {
   TransportKind getValue();
}
