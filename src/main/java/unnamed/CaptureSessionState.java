package unnamed;

/**
 * Reordering these constants changes their ordinals.
 */
public enum CaptureSessionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED
}
