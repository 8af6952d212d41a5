/*
 * Two-value state, IDLE or STREAMING, in that ordinal order.
 */
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING;
}
