/*
 * After awaiting readiness, pushes any current text and range, then sets settled.
 */
package unnamed

internal suspend inline fun StateSink.runStateUpdate() {
    awaitReady()
    val current = currentState()
    if (current != null) {
        val (text, range) = current
        listener?.update(text, range)
    }
    settled = true
}
