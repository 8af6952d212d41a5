package unnamed

/**
 * A row of TimeRangeQuery kinds 0 and 2: a message with an attachment between this device and a peer. [deviceId]
 * is the attachment's hash, [timestamp] the message's sentAt. SyncCoordinator named it PeerSession, a name the
 * Compose stand-in holds for another merged type.
 */
class PeerSessionRow(@JvmField val peerId: String, @JvmField val deviceId: String, @JvmField val timestamp: Long)
