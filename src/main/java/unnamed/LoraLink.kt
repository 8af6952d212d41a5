package unnamed

/**
 * What LoraProvisioner's link to the board reports and answers: where a packet goes, the board's send queue, the
 * ready state, and how a send ended (LoraBridge reads them).
 */

/** Where a radio packet goes: one node ([DirectAddress]) or everyone in range ([Broadcast]). */
interface Destination

/** The board's broadcast address: every node in range. */
object Broadcast : Destination

/** The board's own node as it reported it at the handshake: its node number, firmware version and name. */
data class NodeIdentity(val nodeNum: UInt, val version: String?, val deviceName: String?)

/** The board's send queue as it last reported it: when, how many slots are free, and its length. */
data class QueueSnapshot(val at: Long, val free: Int, val maxLen: Int)

/** The link is up: the board's node, its Knit channels, the MTU, and its LoRa settings. */
class LoraReady(
    val info: NodeIdentity,
    val channels: List<Descriptor>,
    val mtu: Int,
    val lora: LoraSettings?,
    val extraConfig: PaintConfigHolder?,
) : LinkState

/** The board queued the packet; its queue afterwards. */
data class SendQueued(val packetId: UInt, val queueStatus: QueueSnapshot)

/** A node on the way refused the packet, with the board's routing error. */
data class SendRoutingError(val packetId: UInt, val reason: RoutingError)

/** The board's queue had no free slot: nothing was sent. */
data object QueueFull
