package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * The own node id, read from the container's IdSource (KeyCache) each time it is asked. The call engine
 * (variant 0) and CallManager (variant 1) each get one from DependencyFactory; the completion slot is unread.
 */
class IdentityProvider(
    @JvmField val container: Scope,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) {
    suspend operator fun invoke(): String = container.get<IdSource>(IdSource::class, null, null).currentId()
}
