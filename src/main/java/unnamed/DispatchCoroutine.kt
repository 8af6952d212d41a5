/*
 * Suspending LinkStream extensions that forward to runOnce or runLoop.
 */
package unnamed

internal suspend fun LinkStream.dispatchOnce() {
    runOnce()
}

internal suspend fun LinkStream.dispatchLoop() {
    runLoop()
}
