package unnamed

import kotlin.jvm.internal.Ref

/**
 * Waits until pointer [pointerId] passes the touch slop or is cancelled.
 *
 * Yields [GestureOutcome.Drag] when slop was reached with a usable offset. Otherwise the
 * first change of the current event is checked: a release is consumed and gives
 * [GestureOutcome.Up], anything else gives [GestureOutcome.Cancel].
 */
internal fun touchGestureContinuation(
    pointerId: Long,
    overSlop: Ref.LongRef
): suspend PointerEventScope.() -> GestureOutcome = {
    val change = awaitSlopOrCancellation(pointerId) { _, offset -> overSlop.element = offset }

    // 0x7fc000007fc00000 is the packed (NaN, NaN) offset, i.e. no offset was recorded
    if (change != null && (overSlop.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        // The offset is only trusted when at least one coordinate is a number; a NaN pair means
        // the slop callback never ran.
        GestureOutcome.Drag
    } else {
        val last = owner.currentEvent.changes.first()

        // Only the first change is inspected, so a release of another pointer counts as a cancel.
        if (last.changedToUp()) {
            last.consume()
            GestureOutcome.Up
        } else {
            GestureOutcome.Cancel
        }
    }
}

/**
 * Waits for a down event that happens at least 40 ms after [firstUp] and returns it.
 */
internal fun awaitSecondDown(firstUp: FocusState): suspend PointerEventScope.() -> FocusState = {
    val minUptime = firstUp.uptimeMillis + 40L
    var change: FocusState
    do {
        // Downs earlier than 40 ms after the first release are skipped and waiting continues.
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    change
}
