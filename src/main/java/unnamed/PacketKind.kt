package unnamed

/**
 * What a LoRa frame carries, as LoraBridge sorts it: a profile that bootstraps a peer, a direct
 * message (TICK when the envelope came with the TICK hint), a digest offer, or a room message.
 */
enum class PacketKind {
    BOOTSTRAP,
    DM,
    TICK,
    GOSSIP,
    ROOM,
}
