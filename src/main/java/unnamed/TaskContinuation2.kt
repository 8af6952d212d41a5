package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Tasks told apart by kind, each reaching its objects through the container. Kind 6, from KnitApplication on a
 * scope of its own on the default dispatcher: the speech model's stale files are removed once, and a complete
 * model is marked ready. Kind 10, SyncCoordinator's sync check for SingletonFactory 8: whether the attachment
 * with this hash is already held here.
 */
class TaskContinuation2(
    val registry: Koin,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(scope: Scope, continuation: Continuation<*>?, kind: Byte) : this(scope.getKoin(), continuation, kind)

    override suspend fun invoke(argument: Any?): Any? =
        when (kind.toInt()) {
            10 -> registry.get<AttachmentRepository2>().hasBlob(argument as String)
            else -> registry.get<SpeechModelManager>().cleanupOldFiles()
        }
}
