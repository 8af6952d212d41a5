package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Handles one gesture per call, starting from a down that is caught even if already consumed.
 */
internal fun SessionSyncJob(
    state: GestureState,
    config: GestureConfig,
    onEvent: (Any?, Any?) -> Unit,
    callback: GestureCallback,
    feedback: GestureFeedback,
): suspend AwaitPointerEventScope.() -> Unit = {
    // The Initial pass sees the press before child handlers can consume it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    handleGesture(down, state, config, onEvent, callback, feedback)
}
