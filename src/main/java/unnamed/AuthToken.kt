package unnamed

/**
 * A model's load state as ModelLoadStore keeps it: when a pending load began, the stamp of the
 * model last loaded, and how many loads failed since.
 */
data class AuthToken(val pendingLoad: Long, val cacheStamp: String, val failCount: Int)
