package unnamed;

/**
 * Why a Wi-Fi Aware dial was refused, in the order WifiAwareDialer's branches take them: the peer closed the link or
 * refused it (both written to the event log), the seal failed, or the plain link was refused (each counted in the
 * transport's stats).
 */
public enum RefusalReason {
    CLOSED,
    REFUSED,
    SEAL_FAILED,
    PLAIN_REFUSED
}
