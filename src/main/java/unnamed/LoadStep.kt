package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * SyncCoordinator's last-load lookup (SingletonFactory 8, kind 0): when the peer last proved that it holds the
 * attachment with this hash (attachment_holders), or null when it never did.
 */
class LoadStep(
    @JvmField val scope: Scope,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (String, String) -> Long? {
    override suspend fun invoke(peerId: String, hash: String): Long? =
        scope.get<AttachmentRepository2>().provedAt(hash, peerId)
}
