package unnamed

import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun ObserveCall_A(
    inCall: Boolean,
    call: CallActivity,
    statsHistory: PeerStateHolder,
    activeKey: MutableState2,
    activeStats: MutableState2,
    lastFrame: MutableState2,
    computedQuality: MutableState2,
) {
    // inCall is never reassigned here, so the loop stops only when the coroutine is cancelled, for
    // example during delay.
    while (inCall) {
        activeKey.setValue<Any?>(call.l().fetchMediaKey())
        // The call screen's audio manager (the activity's lazy G0) holds the calls' media connections.
        val audio = call.G0.value as WebRtcAudioManager?
        val stats = audio?.let { state ->
            state.activeCalls.firstOrNull()?.let {
                it.collectStats(it.pollingStats)
            }
        }
        activeStats.setValue<Any?>(stats)
        val capture = audio?.currentSession
            ?.let { (it.audioController as CaptureRecorder).captureFlow.value as CaptureEvent? }
        lastFrame.setValue<Any?>(capture)
        val raw = stats
        computedQuality.setValue<Any?>(synchronized(statsHistory) {
            // Without fresh stats the last accepted sample is kept.
            if (raw == null) return@synchronized statsHistory.a
            var candidate = PeerStateHolder.toHolder(raw)
            val level = candidate.level
            val currentBucket = statsHistory.a.level
            // A sample at the accepted level is taken at once and drops any pending change.
            if (level == currentBucket) {
                statsHistory.a = candidate
                statsHistory.pending = null
                statsHistory.count = 0
            } else {
                // A different pending level restarts the count from zero.
                if (level != statsHistory.pending) {
                    statsHistory.pending = level
                    statsHistory.count = 0
                }
                statsHistory.count++
                // A higher level replaces the current one after two consecutive samples, a lower one after three.
                val j2 = if (level.compareTo(currentBucket) > 0) 2 else 3
                if (statsHistory.count >= j2) {
                    statsHistory.a = candidate
                    statsHistory.pending = null
                    statsHistory.count = 0
                }
                // Until the threshold is reached, the previously accepted sample is still
                // reported.
                candidate = statsHistory.a
            }
            candidate
        })
        delay(1_000)
    }
}

/**
 * The call screen's quality watch (declared nowhere, written from CallActivity's construction): while the call is
 * tracked, ObserveCall_A fills the route label, the connection's stats, the capture diagnostics and the quality the
 * screen shows, once a second.
 */
class WifiConnectCoroutine(
    private val inCall: Boolean,
    private val call: CallActivity,
    private val holder: PeerStateHolder,
    private val activeKey: MutableState2,
    private val activeStats: MutableState2,
    private val lastFrame: MutableState2,
    private val quality: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObserveCall_A(inCall, call, holder, activeKey, activeStats, lastFrame, quality)
    }
}
