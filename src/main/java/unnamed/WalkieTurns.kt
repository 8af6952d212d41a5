package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * Starts a push-to-talk burst to the peer of the shown call (the call screen's talk button, CallbackLambdaB 1): the
 * recorder captures and encodes it, each encoded frame goes to the peer through upload (the relay's talk send), and
 * the screen shows it recording from level 0. Guess: each frame is sent as it is encoded, with both upload flags
 * off; a burst is no voip capture.
 */
fun WalkieSession.press() {
    val peerId = (calls.callState.value as CallInfo2?)?.peerId ?: return
    val started = recorder.startCapture(false) { frame ->
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<Any?> { upload.invoke(peerId, frame, false, false, it as Continuation<Unit?>) }
        }
    }
    if (started) n.value = RecordingSnapshot(0f, 0L)
}

/** Ends the burst (the talk button released, CallbackLambdaB 2): the recorder sends what is left and stops; push-to-talk goes idle. */
fun WalkieSession.release() {
    scope.launch {
        recorder.finish(false)
        n.value = null
    }
}
