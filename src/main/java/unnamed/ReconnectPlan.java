/*
 * Three reconnect plans; ordinals follow declaration order, starting with FLAP at 0.
 */
package unnamed;

public enum ReconnectPlan {
    FLAP, HANDSHAKE, RESET_THEN_FLAP
}
