package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * One class serves six suspend bodies, each taking one argument; the variant picks the body, and
 * any value outside 0 to 4 runs body 5. The third constructor argument is a lambda's completion
 * slot; nothing reads it.
 */
class ServiceCoroutine(
    @JvmField val container: Scope,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val id = argument as String
                val store = container.get<Any>(PeerSyncStore::class, null, null) as PeerSyncStore
                // A missing contact counts as flags 0, so the bit test yields false.
                val flags = store.fetchByKey(id)?.capabilities ?: 0L
                // This is true only when bit 0x800 is set. For example, flags 0x801 gives true and
                // 0x001 gives false.
                return (flags and 0x800L) != 0L
            }
            1 -> {
                val id = argument as String
                val store = container.get<Any>(PeerSyncStore::class, null, null) as PeerSyncStore
                // Returns the raw flags, or 0 when no contact is found.
                return store.fetchByKey(id)?.capabilities ?: 0L
            }
            2 -> {
                val id = argument as String
                // LinkManager is looked up on the root locator and may be absent. Without
                // it the answer is false and nothing suspends.
                val links = container.getKoin()
                    .getOrNull<Any>(LinkManager::class) as LinkManager?
                    ?: return false
                return links.checkPeerAsync(id)
            }
            3 -> {
                val id = argument as String
                val links = container.getKoin()
                    .getOrNull<Any>(LinkManager::class) as LinkManager?
                    ?: return false
                return links.checkPeerAccess(id)
            }
            4 -> {
                val id = argument as String
                // Unlike the link checks, the mesh messenger (ListenerImpl, the name MeshMessageDelivery
                // casts the chat's meshLink to, as ChatPostContinuation casts it to MeshManager) is fetched
                // with get rather than getOrNull and is cast without a null check. It handles the blob
                // [id] that came in (processMessage, the one-id handler that nothing else calls).
                val listener = container.getKoin()
                    .get<Any>(MeshManager::class, null, null) as MeshManager
                return listener.processMessage(id)
            }
            // The link-demand round's first step over the peers a link is up to (LinkDemandManager.proofVerifier):
            // what waits queued for each of them goes out now (ReceiptRelayCache.flushPending, the mesh's per-peer
            // flush). Guess: the first commit calls the messenger's repository.loadAll, which this version lacks.
            // The body returns Unit whether or not a listener exists.
            else -> {
                val set = argument as Set<*>?
                val listener = container.getKoin()
                    .getOrNull<Any>(MeshManager::class) as MeshManager?
                if (listener != null && set != null) {
                    for (peerId in set) listener.logger.flushPending(peerId as String)
                }
                return Unit
            }
        }
    }
}
