package unnamed;

/**
 * Reordering these constants changes their ordinals.
 */
public enum ConnectionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED
}
