package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * Sends one walkie burst frame to a peer (WalkieSession's upload; DependencyFactory builds it over the container):
 * text is the peer, data the encoded frame, and the two flags go on as given. The mesh (ListenerImpl, the
 * MeshManager) is looked up on every call rather than held. The compiled lambda's frame (its own continuation
 * bookkeeping) is now Kotlin's own suspend call.
 */
class UploadLambda(
    val serviceLocator: Scope,
    @Suppress("UNUSED_PARAMETER") resultContinuation: Continuation<Unit>?,
) : suspend (String, ByteArray, Boolean, Boolean) -> Any? {

    override suspend fun invoke(text: String, data: ByteArray, doFlag: Boolean, keepAlive: Boolean): Any? {
        val listener: MeshManager = serviceLocator.get(MeshManager::class, null, null)
        return listener.sendTalk(text, data, doFlag, keepAlive)
    }
}
