package unnamed

/**
 * A model's load state as ModelLoadStore keeps it: when a pending load began, the stamp of the
 * model last loaded, and how many loads failed since.
 */
data class AuthToken(@JvmField val pendingLoad: Long, @JvmField val cacheStamp: String, @JvmField val failCount: Int)
