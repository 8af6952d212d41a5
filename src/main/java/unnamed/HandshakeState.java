/*
 * Enumerates three handshake states: Continue, Rehandshake and MatchedAwait.
 */
package unnamed;

public enum HandshakeState {
    Continue,
    Rehandshake,
    MatchedAwait
}
