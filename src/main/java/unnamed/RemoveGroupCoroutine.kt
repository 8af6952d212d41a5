/*
 * Asks a P2pController to perform a Wi-Fi P2P group removal through a P2pCall over the given
 * manager and channel, and completes with Unit. Variant 0 sends code 2 under the label
 * "removeGroup", and every other variant sends code 3 under "removeGroup(stale)". The started flag
 * separates the first run, which starts the call, from the resume after perform suspended, which
 * only rethrows a failure.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager

class RemoveGroupCoroutine(
    val provider: P2pController,
    val manager: WifiP2pManager,
    val channel: WifiP2pManager.Channel,
    completion: TaskContinuation?,
    val variant: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invokeSuspend(result: Any?): Any {
        when (variant.toInt()) {
            0 -> if (started) {
                RuntimeHelpers.throwOnFailure(result)
                return Unit
            } else {
                RuntimeHelpers.throwOnFailure(result)
                val listener = P2pCall(manager, channel, 2)
                started = true
                // If perform finishes without suspending, its result is dropped and Unit is
                // returned at once.
                if (provider.perform("removeGroup", listener, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> if (started) {
                RuntimeHelpers.throwOnFailure(result)
                return Unit
            } else {
                RuntimeHelpers.throwOnFailure(result)
                val listener = P2pCall(manager, channel, 3)
                started = true
                if (provider.perform("removeGroup(stale)", listener, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation? =
        when (variant.toInt()) {
            // Only variant 0 is kept as is. Any other value is copied as 1, which selects the same
            // branch.
            0 -> RemoveGroupCoroutine(provider, manager, channel, completion, 0)
            else -> RemoveGroupCoroutine(provider, manager, channel, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as TaskContinuation?, p1) as RemoveGroupCoroutine).invokeSuspend(Unit)
}
