package unnamed

import kotlin.coroutines.Continuation

/**
 * The link-demand round that SingletonFactory kind 8 hands to CoroutineSupport.repeatEvery. Kind 4 runs one
 * round of LinkDemandManager.demandLinks. The second constructor argument is a lambda's completion slot;
 * nothing reads it.
 */
class DemandSuspendLambda(
    val manager: LinkDemandManager,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            4 -> manager.demandLinks()
        }
    }
}
