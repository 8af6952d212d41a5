/*
 * Runs a suspending action in its own coroutine scope through runScopedAction, and has a relay
 * observe a preference-derived flow while a flag is enabled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ActionRunner2 {

    /**
     * coroutineScope returns only after every child that the action launches has finished, and
     * rethrows any failure from them.
     */
    suspend fun runScoped(flag: Boolean, repository: Repository, action: suspend CoroutineScope.() -> Any?): Any? {
        return coroutineScope {
            runScopedAction(flag, repository, action)
        }
    }

    suspend fun onFlagChanged(enabled: Boolean, relay: LoraMeshRelay, source: DerivedPrefFlow) {
        if (enabled) {
            // Does not return normally
            relay.observe(source)
        }
    }
}
