package unnamed

/** A row of TimeRangeQuery kind 3: a peer that wrote to this device directly, and when it last did. */
class PeerActivity(@JvmField val peerId: String, @JvmField val timestamp: Long)
