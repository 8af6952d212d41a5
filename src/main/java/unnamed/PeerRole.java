package unnamed;

/**
 * A LoRa gateway's part on the air: ACTIVE relays and bridges, PASSIVE steps back while a linked
 * gateway with a lower hash is in range.
 */
public enum PeerRole {
    ACTIVE,
    PASSIVE
}
