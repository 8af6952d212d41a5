/*
 * Suspends until the wrapped state produces its result and returns it unchanged.
 */
package unnamed

internal suspend fun delayedInvoke(state: CatchingValueJvmWrapper): Any? {
    return state.awaitResult()
}
