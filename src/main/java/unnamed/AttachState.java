package unnamed;

/**
 * Where a Bluetooth device's link attempt stands: never tried (NONE), under way (PENDING), linked
 * (ATTACHED), or failed (FAILED, retried after a cooldown).
 */
public enum AttachState {
    NONE,
    PENDING,
    ATTACHED,
    FAILED
}
