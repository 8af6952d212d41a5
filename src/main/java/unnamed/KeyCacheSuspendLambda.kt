package unnamed

/**
 * This device's mesh id as the direct links ask for it (SingletonFactory 9 hands kind 1 to LinkManager as its
 * own id; SingletonFactory 7 hands kind 0 to PeerLinkManager as its pairing identity): read from [keyCache] at
 * each call.
 */
class KeyCacheSuspendLambda(@JvmField val keyCache: KeyCache, completion: Any?, @JvmField val kind: Byte) : suspend () -> String {
    override suspend fun invoke(): String = keyCache.currentId()
}
