package unnamed

/**
 * The board's routing verdict on a sent packet (the routing port's error code). Declaration
 * order matters: LoraProvisioner reads ordinal 0 as delivered and 14 as a rejected admin session
 * key. UNKNOWN stands for a code this build does not know. The Java outcomes (Refused, NakPacket) named it
 * Mode; they take this one.
 */
enum class RoutingError(val code: Int) {
    NONE(0),
    NO_ROUTE(1),
    GOT_NAK(2),
    TIMEOUT(3),
    NO_INTERFACE(4),
    MAX_RETRANSMIT(5),
    NO_CHANNEL(6),
    TOO_LARGE(7),
    NO_RESPONSE(8),
    DUTY_CYCLE_LIMIT(9),
    BAD_REQUEST(32),
    NOT_AUTHORIZED(33),
    PKI_FAILED(34),
    PKI_UNKNOWN_PUBKEY(35),
    ADMIN_BAD_SESSION_KEY(36),
    ADMIN_PUBLIC_KEY_UNAUTHORIZED(37),
    RATE_LIMIT_EXCEEDED(38),
    PKI_SEND_FAIL_PUBLIC_KEY(39),
    UNKNOWN(-1);

    companion object {
        /** The error for a code read off the air; a code this build does not know is UNKNOWN. */
        fun fromValue(value: Int): RoutingError = entries.firstOrNull { it.code == value } ?: UNKNOWN
    }
}
