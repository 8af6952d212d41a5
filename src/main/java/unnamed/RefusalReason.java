package unnamed;

/**
 * Why a Wi-Fi Aware dial was refused, in the order WifiAwareDialer's branches take them: the peer closed the link or
 * refused it (both written to the event log), the seal failed, or the plain link was refused (each counted in the
 * transport's stats); and why a relay invite was refused (InviteRefused, ResultMessageHandler's BAD_URL): its address is
 * no secure WebSocket URL.
 */
public enum RefusalReason {
    CLOSED,
    REFUSED,
    SEAL_FAILED,
    PLAIN_REFUSED,
    BAD_URL
}
