package unnamed;

/**
 * Why a direct link to a peer is wanted: a file to send (FILE), a message the peer is waiting for
 * (WANT), a periodic sync (TICK), a walkie-talkie call (WALKIE), or a bulk transfer (BULK). The
 * demand's age window and the link log's "why" follow it.
 */
public enum FetchStatus {
    FILE,
    WANT,
    TICK,
    WALKIE,
    BULK
}
