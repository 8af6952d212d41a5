package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Gesture body: waits for the first down, seen in the Initial pass even if it is
 * already consumed, and hands it to [handlePress].
 */
internal fun pressGesture(
    callbacks: PressCallbacks,
    tracker: PressTracker,
    onEvent: Function2<*, *, *>,
    onEnd: PressEndHandler,
    options: PressOptions,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    handlePress(down, callbacks, tracker, onEvent, onEnd, options)
}
