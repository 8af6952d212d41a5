package unnamed

import android.net.wifi.p2p.WifiP2pManager
import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun WifiConnectCoroutine_A(
    scope: CoroutineScope,
    channels: ChannelRepository,
    createGroup: Boolean,
    logger: Logger2,
    manager: WifiP2pManager,
    channel: WifiP2pManager.Channel,
    deviceAddress: String,
): Any {
    // The Wi-Fi P2P request runs alongside the step below and is awaited afterwards.
    val request = scope.async(
        block = WifiP2pRequest(channels, manager, channel, deviceAddress, createGroup, null)
    )
    channels.runStep(if (createGroup) "createGroup" else "connect", logger)
    // A null result throws IllegalStateException instead of being returned.
    return checkNotNull(request.await())
}

internal suspend fun ObserveCall_A(
    inCall: Boolean,
    call: CallActivity,
    statsHistory: StatsHistory,
    activeKey: ValueState<String?>,
    activeStats: ValueState<CallStats?>,
    lastFrame: ValueState<CaptureFrame?>,
    computedQuality: ValueState<QualitySample>,
) {
    // inCall is never reassigned here, so the loop stops only when the coroutine is cancelled, for
    // example during delay.
    while (inCall) {
        activeKey.value = call.callViewModel.fetchMediaKey()
        val stats = call.callState.value?.let { state ->
            state.activeCalls.firstOrNull()?.let {
                it.requestStats(it.candidateFilter)
            }
        }
        activeStats.value = stats
        val capture = call.callState.value?.currentSession
            ?.let { (it.fourth as CaptureRecorder).captureFlow.latest.value }
        lastFrame.value = capture
        val raw = activeStats.value
        computedQuality.value = synchronized(statsHistory) {
            // Without fresh stats the last accepted sample is kept.
            if (raw == null) return@synchronized statsHistory.primaryStore
            var candidate = StatsHistory.toHolder(raw)
            val level = candidate.level
            val currentBucket = statsHistory.primaryStore.level
            // A sample at the accepted level is taken at once and drops any pending change.
            if (level == currentBucket) {
                statsHistory.primaryStore = candidate
                statsHistory.secondaryStore = null
                statsHistory.revision = 0
            } else {
                // A different pending level restarts the count from zero.
                if (level != statsHistory.secondaryStore) {
                    statsHistory.secondaryStore = level
                    statsHistory.revision = 0
                }
                statsHistory.revision++
                // A higher level replaces the current one after two consecutive samples, a lower one after three.
                val j2 = if (level.compareTo(currentBucket) > 0) 2 else 3
                if (statsHistory.revision >= j2) {
                    statsHistory.primaryStore = candidate
                    statsHistory.secondaryStore = null
                    statsHistory.revision = 0
                }
                // Until the threshold is reached, the previously accepted sample is still
                // reported.
                candidate = statsHistory.primaryStore
            }
            candidate
        }
        delay(1_000)
    }
}
