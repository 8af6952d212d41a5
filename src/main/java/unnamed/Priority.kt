package unnamed

/**
 * The air-time class of a queued LoRa message (LoraBridge's queue and air budget, MessageSendSuspend's public
 * post): LIVE for this device's own traffic, BRIDGE for stored envelopes served to a neighbour, GOSSIP for digest
 * offers, BOOTSTRAP for profiles. Guess: the order of the air budget's counters (bridge, live, gossip, bootstrap).
 */
enum class Priority {
    BRIDGE,
    LIVE,
    GOSSIP,
    BOOTSTRAP,
}
