/*
 * Loops over pointer events, keeping activeHolder on the tracked pointer and pendingHolder on its
 * latest change. The loop ends on full release, a consumed or out-of-bounds change, event type 2
 * (which also sets cancelled), or the tracked pointer lifting with none left pressed.
 */
package unnamed

internal suspend fun PointerScope.watchSubscription(
    cancelled: FlagHolder,
    activeHolder: ResultHolder<PointerChange>,
    pendingHolder: ResultHolder<PointerChange?>
) {
    var done = false
    while (!done) {
        val event = nextEvent(PointerPass.Main)
        if (event.changes.all { it.isReleased() }) {
            done = true
        }
        if (event.changes.any { it.isConsumed || it.isOutside(size, touchPadding) }) {
            done = true
        }
        if (event.type == 2) {
            cancelled.value = true
            done = true
        }
        // The Final pass is read after Main each round, so consumption by later handlers also ends
        // the loop.
        val finalEvent = nextEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            done = true
        }
        if (event.isPointerReleased(activeHolder.value.id)) {
            // The tracked pointer went up: follow another pressed pointer, or stop
            val next = event.changes.firstOrNull { it.pressed }
            if (next == null) {
                done = true
            } else {
                activeHolder.value = next
                pendingHolder.value = next
            }
        } else {
            pendingHolder.value = event.changes.firstOrNull { it.id == activeHolder.value.id }
        }
    }
}
