/*
 * Small UI jobs: enabling the elevated controller, scrolling a list back to the top, and toggling
 * a boolean state.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun SetElevatedJob(scope: ServiceScope, enabled: Boolean) =
    (scope.get(ElevatedActionController::class, null, null) as ElevatedActionController).setEnabled(enabled)

suspend fun ScrollToTopJob(listState: ListScrollState, visible: Boolean) {
    // Scrolls only when already at index 0 or 1.
    if (visible && listState.firstVisibleIndex <= 1) {
        listState.scrollTo(0)
    }
}

suspend fun ToggleStateJob(targetState: BooleanState, targetVisible: Boolean) {
    if (!targetVisible) {
        targetState.value = false
        return
    }

    // Hiding is immediate, showing waits 300 ms; cancellation during the delay leaves the value as
    // it was.
    delay(300L)
    targetState.value = true
}
