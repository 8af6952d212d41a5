package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Tasks told apart by kind, each reaching its objects through the container. Kind 10, SyncCoordinator's sync check
 * for SingletonFactory 8: whether the attachment with this hash is already held here. (KnitApplication's kind 6,
 * the calls' start with the speech model's clean-up, is Syncer's kind 6.)
 */
class TaskContinuation2(
    val registry: Koin,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(scope: Scope, continuation: Continuation<*>?, kind: Byte) : this(scope.getKoin(), continuation, kind)

    override suspend fun invoke(argument: Any?): Any? =
        registry.get<AttachmentRepository2>().hasBlob(argument as String)
}
