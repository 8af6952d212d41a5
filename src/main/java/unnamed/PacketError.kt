package unnamed

/**
 * Why a frame on the fast plane was dropped; KeyManager keeps one counter for each (the snapshot's
 * fastDropsByReason). The Bluetooth controller's queue and fragment events record them
 * (PacketEventHandler).
 */
enum class PacketError {
    STALE,
    OVERFLOW,
    FRAG_TIMEOUT,
    FRAG_OVERFLOW,
}
