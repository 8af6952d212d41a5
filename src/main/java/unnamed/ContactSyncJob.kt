/*
 * Selects a suspending action by variant: 0 delegates to KnitUtil, 1 works inside the route
 * context, and any other value dispatches four callbacks built around the listener.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun ContactSyncJob(variant: Byte, route: Route, listener: DragListener) {
    when (variant) {
        0.toByte() -> KnitUtil.launchSuspendingAction(route, listener)
        // A listener that is not a NicknamesBackup makes this branch do nothing.
        1.toByte() -> withContext(route) { (listener as? NicknamesBackup)?.let { (backup, map) ->
            SkeletonHigh(map, backup)
        } }
        else -> {
            val button = AsButton(listener, 0)
            val firstTask = CallbackTask(listener, 0)
            val secondTask = CallbackTask(listener, 1)
            val composeLambda = ChatComposeLambda2(listener, 22)
            RouteCallbacks.dispatch(route, button, firstTask, secondTask, composeLambda)
        }
    }
}
