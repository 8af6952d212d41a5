package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * Two-argument suspend lambdas merged into one class; [caseIndex] selects the body that runs. The
 * second constructor argument is a lambda's completion slot; nothing reads it.
 */
class ReactionFeedSuspendLambda(
    @JvmField val captured: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Byte,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(firstArg: Any?, secondArg: Any?): Any? =
        when (caseIndex) {
            3.toByte() -> {
                val name = firstArg as String
                val request = secondArg as FetchStatus?
                val manager = captured as LinkManager
                // The return value of `dial` is the lambda's own result.
                manager.dial(name, request)
            }

            else -> {
                val target = firstArg as String?
                val payload = secondArg as String?
                // `MeshManager` is looked up through the captured scope's root each time this body
                // starts, not held as a field.
                val manager = (captured as Scope).getKoin()
                    .get<Any>(MeshManager::class, null, null) as MeshManager
                manager.send(target, payload)
            }
        }
}
