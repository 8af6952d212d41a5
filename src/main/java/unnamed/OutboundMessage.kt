package unnamed

/**
 * One message in the LoRa bridge's send queue: its radio parts, the label its log lines carry, its
 * packet kind, priority and channel, the key under which a newer message replaces it, the gate that
 * decides whether it may still ride, and how many of its parts the radio has accepted so far (a send
 * resumes after them).
 */
class OutboundMessage(
    val parts: List<ByteArray>,
    val label: String,
    val kind: PacketKind,
    val priority: Priority,
    val channel: LoraChannel,
    val supersedeKey: String?,
    val gate: RideGate,
) {
    var sentParts = 0
}
