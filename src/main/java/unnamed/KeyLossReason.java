package unnamed;

/** Why a secret file can no longer be opened. */
public enum KeyLossReason {
    /** The keystore key that sealed it was invalidated or removed. */
    KEY_INVALIDATED,
    /** The sealed bytes fail their authentication. */
    DATA_CORRUPT
}
