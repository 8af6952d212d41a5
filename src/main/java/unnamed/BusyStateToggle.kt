package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * One press gesture: on the first down it consumes the change, gives haptic feedback and calls the
 * press callback, then calls one of two callbacks depending on the result of [awaitPressRelease].
 */
class BusyStateToggle(

    val gate: HapticFeedback,

    val busyState: State<() -> Unit>,

    val trueState: State<() -> Unit>,

    val falseState: State<() -> Unit>,

) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        // Consuming the down stops other pointer handlers from also treating it as a press.
        awaitFirstDown().consume()
        gate.performHapticFeedback(HapticFeedbackType.LongPress)
        // This callback runs on press, before any release is awaited.
        busyState.value.invoke()

        val released = awaitPressRelease()
        // The State is read after release, so the latest callback runs.
        val value = if (released) trueState.value else falseState.value
        value.invoke()
    }
}
