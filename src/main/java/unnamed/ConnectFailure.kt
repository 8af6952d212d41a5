package unnamed

/**
 * Why a Bluetooth link could not be opened; KeyManager keeps one counter for each, in this order
 * (the snapshot's btConnectFailsByReason).
 */
enum class ConnectFailure {
    TIMEOUT,
    RADIO,
    REFUSED,
    HANDSHAKE,
    OTHER,
}
