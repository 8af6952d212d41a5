package unnamed;

/**
 * Why a LoRa board's direct message got no auto-reply, in the order its gate checks them; the event log records the
 * name.
 */
public enum AutoReplyRefusal {
    NOT_FOR_US,
    OWN_BOARD,
    NOT_TEXT,
    NO_PACKET_ID,
    TOO_SOON,
    REPLIED_RECENTLY,
    NO_AIR
}
