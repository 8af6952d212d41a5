package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts a push-to-talk burst to the peer of the shown call (the call screen's talk button, CallbackLambdaB 1): the
 * recorder captures and encodes it, each encoded frame goes to the peer through upload (the relay's talk send), and
 * the screen shows it recording from level 0. Guess: each frame is sent as it is encoded, with both upload flags
 * off; a burst is no voip capture.
 */
fun WalkieSession.press() {
    val peerId = (calls.callState.value as CallSnapshot?)?.peerId ?: return
    val started = recorder.startCapture(false) { frame ->
        scope.launch { upload(peerId, frame, false, false) }
    }
    if (started) {
        // the call's figures count it (the walkie details' Bursts: "N sent")
        synchronized(calls.statsTracker) { calls.statsTracker.frameCountA++ }
        n.value = RecordingSnapshot(0f, 0L)
        // The meter publishes the burst's level while it records, and caps it at 30 s.
        meter = scope.launch { MeterUpdater(this@press).updateLevels() }
    }
}

/** Ends the burst (the talk button released, CallbackLambdaB 2): the recorder sends what is left and stops; push-to-talk goes idle. */
fun WalkieSession.release() {
    meter?.cancel()
    scope.launch {
        recorder.finish(false)
        n.value = null
    }
}

/**
 * A cue of the burst (MeterUpdater sets CAPPED once a burst reaches 30 s): the burst ends as on release, and the cue
 * goes to playCue, which sounds the capped tone. Guess from those two callers.
 */
suspend fun WalkieSession.setFlag(cue: Cue) {
    recorder.finish(false)
    n.value = null
    playCue.invoke(cue)
}

/**
 * Ends the burst being heard ([burst], WalkieSession.decode) once no packet of it has come for a second, a dozen of the
 * sender's 80 ms frames (guess): its transcript line closes and the player plays out what it holds and lets go. The
 * next packet cancels this while it waits.
 */
fun WalkieSession.endHeard(burst: Int): Job = scope.launch {
    delay(1_000L)
    synchronized(this@endHeard) {
        if (heardEnd !== coroutineContext[Job]) return@launch
        heardEnd = null
    }
    withContext(NonCancellable) {
        transcriber.finishBurst(burst, false)
        decoder.decodePackets(ArrayList(), false, true)
        logger.invoke("walkie: played a burst of $heardPackets packet(s)")
    }
}
