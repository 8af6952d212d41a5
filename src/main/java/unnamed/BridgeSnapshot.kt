package unnamed

import kotlinx.serialization.Serializable

/**
 * What the LoRa bridge keeps across restarts (LoraBridge.snapshot/restore), its times on the wall
 * clock: when it was taken, the air budget's log, when the own profile last went out, each
 * requesting peer's open serve window and the profiles relayed lately. (LoraPlaneSnapshot, the name
 * the bridge used, is another snapshot: auto-replies and reprobes.)
 */
@Serializable
class BridgeSnapshot(
    val wallTime: Long,
    val airLog: List<AirRecord>,
    val profileSentAt: Long?,
    val serveCaps: List<ServeCapRecord>,
    val profiles: List<ProfileRecord>,
)

/** One air budget entry: when it went out, how long it held the air, its priority's name. */
@Serializable
class AirRecord(val at: Long, val airMs: Long, val priority: String)

/** A peer's serve window: how many envelopes it was served, its hash, when the window began. */
@Serializable
class ServeCapRecord(val count: Int, val peer: Long, val at: Long)

/** A profile the bridge relayed: when, and its id. */
@Serializable
class ProfileRecord(val at: Long, val id: String)
