package unnamed

/** Why a Bluetooth link could not be set up; KeyManager keeps one counter for each, in this order. */
enum class ConnectFailure {
    TIMEOUT,
    HANDSHAKE,
    RADIO,
    REFUSED,
    OTHER,
}
