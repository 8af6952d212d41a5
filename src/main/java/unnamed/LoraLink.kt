package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * What LoraProvisioner's link to the board reports and answers: where a packet goes, the board's send queue, the
 * ready state, and how a send ended (LoraBridge reads them).
 */

/** Where a radio packet goes: one node ([DirectAddress]) or everyone in range ([Broadcast]). */
interface Destination

/** The board's broadcast address: every node in range. */
object Broadcast : Destination

/**
 * The board's own node as it reported it at the handshake: its node number, firmware app version, name and hardware
 * model, and its user record with whether that carries a public key.
 */
data class NodeIdentity(
    val nodeNum: UInt,
    val version: Int?,
    val deviceName: String?,
    val model: Int? = null,
    val user: RecordInfo? = null,
    val hasPublicKey: Boolean = false,
)

/** The board's send queue as it last reported it: when, how many slots are free, and its length. */
data class QueueSnapshot(val at: Long, val free: Int, val maxLen: Int)

/** The link is up: the board's node, its Knit channels, the MTU, and its LoRa settings. */
class LoraReady(
    val info: NodeIdentity,
    val channels: List<Descriptor>,
    val mtu: Int,
    val lora: LoraSettings?,
    val extraConfig: BoardConfig?,
) : LinkState

/** The board queued the packet; its queue afterwards. */
data class SendQueued(val packetId: UInt, val queueStatus: QueueSnapshot)

/** A node on the way refused the packet, with the board's routing error. */
data class SendRoutingError(val packetId: UInt, val reason: RoutingError)

/** The board's queue had no free slot: nothing was sent. */
data object QueueFull

/** No link and none wanted yet. */
data object LinkIdle : LinkState

/** The link loop has stopped: Bluetooth is off or the dial was cancelled. */
data object LinkStopped : LinkState

/** Dialling the board. */
data object Dialing : LinkState

/** Bonding with the board (the system may ask the user). */
data object Bonding : LinkState

/** Connected, reading the board's node and channels. */
class Handshaking : LinkState {
    override fun toString() = "Handshaking"
}

/** Waiting until [retryAt] (wall ms) to dial again, after [reason]; [streak] failed dials so far. */
data class WaitingRetry(val retryAt: Long, val reason: String, val streak: Int) : LinkState

/**
 * How a session with the board ended: why, the state the link loop stops in (null: dial again), and whether the
 * session was healthy (a healthy end restarts the backoff streak).
 */
data class SessionEnd(val reason: String, val nextState: LinkState? = null, val healthy: Boolean = false)

/** The send was dropped before the board settled it (the session ended or the write failed). */
data class SendAborted(val packetId: UInt)

/** The board refused to queue the packet, with its result code. */
data class SendRejected(val packetId: UInt, val result: Int)

/** The payload is larger than a radio packet holds. */
data object PayloadTooLarge

/** No ready link to send on: the link's state at the time. */
data class ConfigFailure(val state: LinkState)

/** A routing error for a sent packet that was no longer pending (or came from its target). */
data class NakReceived(val packetId: UInt, val error: RoutingError, val fromTarget: Boolean = false)

/** No ack came for a packet that wanted one. */
data class AckTimeout(val packetId: UInt)

/** A set-up request found no ready link: the link's state at the time. */
data class GattFailure(val state: LinkState) : ProvisionOutcome

/** Setting the board up failed, with what went wrong. */
data class ProvisionFailure(val message: String) : ProvisionOutcome

/** The board has no free channel slot for Knit. */
data object NoFreeSlot : ProvisionOutcome

/** Knit is off the board and the board's own settings are back. */
data object Restored : ProvisionOutcome

/** A request to the live session: a packet to send, a set-up request, or a heartbeat. */
sealed interface ProvisionEvent

/** The heartbeat tick. */
data object ProvisionEventNone : ProvisionEvent

/** A packet to send on [channel] and [portNum], answered on [reply] with how the send ended. */
class ChannelEvent(
    val channel: Int,
    val portNum: Int,
    val replyId: Int?,
    val payload: ByteArray,
    val reply: CompletableDeferred<Any>,
    val destination: Destination,
) : ProvisionEvent

/** What one pass of reading the board's input came to. */
enum class DrainStep { Continue, Rehandshake, MatchedAwait }

/** The next packet id to hand out. */
class PacketIdCounter {
    var next: UInt = 1u
}

/** The first backoff wait; each failed dial doubles it. */
class BackoffConfig(val baseMs: Long)

/** The board's own environment sensors, when it has them, and when they were read (wall ms). */
data class EnvironmentReading(val temperature: Float?, val humidity: Float?, val at: Long)

/** The board refused the link's authentication; it is bonded with this phone (its pairing has gone stale). */
data class BondedTarget(val address: String) : LinkState

/** The board refused the link's authentication and is not bonded: it has to be paired first. */
data class UnbondedTarget(val address: String) : LinkState

/** How long a dial window lasts before the link loop dials interactively again (guess). */
internal const val DIAL_WINDOW_MS = 600_000L

/**
 * The next dial's mode: interactive for the first three dials of a window, or when no window is open or it has run
 * out; in the background with autoConnect after that (guesses: three dials, a ten-minute window).
 */
internal fun chooseDialMode(streak: Int, now: Long, dialStartedAt: Long?): ConnectMode =
    if (dialStartedAt == null || streak < 3 || now - dialStartedAt >= DIAL_WINDOW_MS) ConnectMode.Interactive
    else ConnectMode.Background

/** A background dial waits out the rest of the window, and at least 30 seconds. */
internal fun backgroundDialTimeout(now: Long, dialStartedAt: Long?): Long =
    maxOf(30_000L, DIAL_WINDOW_MS - (now - (dialStartedAt ?: now)))

/** A link that stayed up for a minute counts as stable (guess), so its end restarts the backoff streak. */
internal fun linkWasStable(now: Long, connectedAt: Long?): Boolean =
    connectedAt != null && now - connectedAt >= 60_000L

/** What a set-up request does with the board's radio and channels, by ordinal (LoraProvisioner reads ordinals). */
enum class ProvisionMode {
    /** Set Knit up and leave the LoRa slot as it is. */
    KEEP_SLOT,
    /** Set Knit up and move the LoRa config onto the dedicated slot for the region and preset. */
    DEDICATED_SLOT,
    /** Set Knit up and put the LoRa config back on the slot it had before. */
    SHARED_SLOT,
    /** Take Knit off the board and restore its own settings. */
    RESTORE,
}

/** A set-up request: what to do, and the board's settings from before it was set up (null when not recorded). */
class ProvisionRequest(val mode: ProvisionMode, val existing: DeviceSettings?)

/** A set-up request handed to the live session, answered on [reply] with a ProvisionOutcome. */
class ConfigRequest(val request: ProvisionRequest, val reply: CompletableDeferred<Any>) : ProvisionEvent

/** The board's verdict on one admin write. */
enum class EditResult { Applied, BadSessionKey, Failed }

/**
 * The LoRa-config writes a set-up request makes, the LoRa config as it was before them (null when untouched), and a
 * note for the log.
 */
class RadioConfigResult(val writes: List<(ByteArray?) -> ByteArray>, val originalBytes: ByteArray?, val note: String) {
    /** The frequency slot the board had before the writes. */
    val channelNum: Int? get() = originalBytes?.let { ProtoFields.readVarint(11, it)?.toInt() ?: 0 }

    companion object {
        fun empty() = RadioConfigResult(emptyList(), null, "")
    }
}

/** An ack for a packet that wanted one; final when the target itself acked it, not a relay on the way (guess). */
data class AckReceived(val packetId: UInt, val fromTarget: Boolean, val relayNode: Int) {
    val isFinal: Boolean get() = fromTarget
}

/** A node's owner record as the board last reported it, with its arrival order. */
class NodeInfoEntry(val owner: RecordParser, val seq: Long)

/** The board's region has no dedicated slot (or no region is set). */
data class RegionRefused(val region: RegionCode) : ProvisionOutcome

/** The Knit channel's key (guess: the firmware's default one-byte key, index 1). */
object ChannelKeys {
    @JvmField
    val DEFAULT_PSK = byteArrayOf(1)
}

/** The values a restore writes back into a config of [kind]: the recorded settings, or the board's defaults. */
internal fun restorePatch(request: ConfigRequest, kind: SharedInfoKind): Map<Int, Long> {
    val settings = request.request.existing ?: ProtoFields.buildDeviceInfo(emptyMap<Any, Any>(), null, null)
    return when (kind) {
        SharedInfoKind.DEVICE -> mapOf(7 to settings.packetInterval.toLong(), 6 to settings.deviceField.toLong())
        SharedInfoKind.POSITION -> mapOf(1 to settings.positionInterval.toLong(), 2 to if (settings.positionEnabled) 1L else 0L)
        SharedInfoKind.TELEMETRY -> mapOf(1 to settings.telemetryInterval.toLong())
        SharedInfoKind.LORA -> emptyMap()
    }
}

/** The owner record the app gives a board: its name, or "Knit" and its node's last four hex digits (guess). */
internal fun identityFor(node: UInt, deviceName: String?): RecordInfo {
    val suffix = "%04x".format((node and 0xffffu).toInt())
    return RecordInfo(deviceName?.takeIf { it.isNotBlank() } ?: "Knit $suffix", suffix, true, null)
}

/** The owner record a board has out of the box: "Meshtastic" and its node's last four hex digits. */
internal fun defaultIdentity(node: UInt): RecordInfo {
    val suffix = "%04x".format((node and 0xffffu).toInt())
    return RecordInfo("Meshtastic $suffix", suffix, false, null)
}

/** The LoRa config's frequency slot field. */
internal fun loraChannelPatch(slot: Int): Map<Int, Long> = mapOf(11 to slot.toLong())

/**
 * Knit's own frequency slot for a region, where its band holds more than the preset's default one (guess: slot 2 in
 * the wide bands, none in the narrow ones or with no region).
 */
internal fun dedicatedSlot(region: RegionCode, modemPreset: Int): Int? = when (region) {
    RegionCode.US, RegionCode.ANZ, RegionCode.KR, RegionCode.TW, RegionCode.IN, RegionCode.NZ_865, RegionCode.TH,
    RegionCode.LORA_24, RegionCode.MY_919, RegionCode.SG_923, RegionCode.PH_915, RegionCode.BR_902 -> 2
    else -> null
}
