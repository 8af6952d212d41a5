/*
 * Runs one WebRTC step, chosen by StatsStrategy, as a suspend function of a scope that the
 * connection can launch. Two steps only await the ready or close signal. One waits and then sends
 * late candidates. One drains the candidate log under stateLock. Two fetch a stats report and log
 * the summaries built by candidatePairs and relaySummary. A fetch yields nothing after two seconds
 * or once the connection is disposed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Which step a [WebRtcStatsPoller] runs on its connection. */
internal enum class StatsStrategy { DrainCandidateLog, Close, LogPairCounts, LogRelays, Ready, Settle }

internal class WebRtcStatsPoller(
    private val statsKind: StatsStrategy,
    private val session: WebRtcConnection,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the connection's observer launches: kind 4 drains the candidate log a local candidate
     * started, kind 5 logs the candidate pairs after the route changed.
     */
    constructor(session: WebRtcConnection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(if (kind == 4.toByte()) StatsStrategy.DrainCandidateLog else StatsStrategy.LogPairCounts, session)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (statsKind) {
            StatsStrategy.Ready -> {
                session.readySignal.await()
            }
            StatsStrategy.Close -> {
                session.closeSignal.await()
            }
            StatsStrategy.LogRelays -> {
                // A timeout and a disposed connection both give null here, so nothing is logged in
                // either case.
                val report = withTimeoutOrNull(2000L) { collectStats() } ?: return
                session.logger.log("webrtc: relays " + relaySummary(report))
            }
            StatsStrategy.LogPairCounts -> {
                val report = withTimeoutOrNull(2000L) { collectStats() } ?: return
                val successful = candidatePairs(report)
                // Counts every candidate-pair, answered or not. For example, 5 pairs with 2
                // answered logs "(3 pending)".
                val nominated = report.count { it.type == "candidate-pair" }
                val pending = nominated - successful.size
                val description =
                    if (successful.isEmpty()) {
                        "none answered yet ($pending pending)"
                    } else {
                        successful.joinToString() + " ($pending pending)"
                    }
                session.logger.log("webrtc: pairs $description")
            }
            StatsStrategy.Settle -> {
                // If the coroutine is cancelled during this delay, the late candidates are never
                // sent.
                delay(4000L)
                session.sendLateCandidates()
            }
            StatsStrategy.DrainCandidateLog -> {
                delay(250L)
                val diagnosis: List<String>
                synchronized(session.stateLock) {
                    // restartPending is cleared even when the connection turns out to be disposed.
                    session.restartPending = false
                    if (session.disposed) return
                    // The log is copied and then cleared under the lock, so candidates added later
                    // go to the next drain, and the logging below runs outside the lock.
                    diagnosis = session.candidateLog.toList()
                    session.candidateLog.clear()
                }
                session.logger.log("webrtc: group " + WebRtcConnection.describeCandidates(diagnosis))
                // An empty log is still logged but raises no event.
                if (diagnosis.isNotEmpty()) {
                    session.eventSink.invoke(CandidateGroupEvent(diagnosis))
                }
            }
        }
    }

    /** Asks the peer connection for a stats report; resumes with null once the connection is disposed. */
    private suspend fun collectStats(): List<RtcStat>? = suspendCancellableCoroutine { continuation ->
        val callback = StatsCallback(continuation, 0)
        // disposed is read under the configLock that close() sets it under, held around getStats.
        synchronized(session.configLock) {
            // When the connection is disposed, the coroutine resumes with null at once and
            // getStats is not called.
            if (session.disposed) {
                continuation.resume(null)
            } else {
                session.peerConnection.getStats(callback)
            }
        }
    }
}

// The two stats summaries this poller logs, moved unchanged from the merged facade ChannelHelper, their only caller being
// here (its relay counts ordered and printed as PeerConnectionObserver orders and prints the removed relays: TimeoutHandler 23, "key count").

internal fun candidatePairs(list: List<RtcStat>): List<CandidatePairInfo> {
    // Lets each pair's localCandidateId and remoteCandidateId resolve to their candidate entries.
    // An unknown id leaves those fields null.
    val byId = list.associateBy { it.id }
    // Only the first transport entry marks the selected pair. Without a transport entry, no pair
    // is marked.
    val selectedPairId = list.firstOrNull { it.type == "transport" }?.members?.get("selectedCandidatePairId") as? String
    // Only pairs with responsesReceived above zero are kept, and a missing count reads as zero.
    return list.filter { it.type == "candidate-pair" }
        .filter { ((it.members["responsesReceived"] as? Number)?.toLong() ?: 0L) > 0L }
        .map { pair ->
            val local = (pair.members["localCandidateId"] as? String)?.let { byId[it] }
            val remote = (pair.members["remoteCandidateId"] as? String)?.let { byId[it] }
            // The round-trip time is currentRoundTripTime in milliseconds. Failing that, it is the
            // average totalRoundTripTime over responsesReceived, so 0.3 s over 6 responses gives
            // 50 ms. It is null if neither value is present.
            CandidatePairInfo(
                pair.id == selectedPairId,
                local?.members?.get("candidateType") as? String,
                remote?.members?.get("candidateType") as? String,
                local?.members?.get("protocol") as? String,
                local?.members?.get("relayProtocol") as? String,
                local?.members?.get("networkType") as? String,
                (pair.members["currentRoundTripTime"] as? Number)?.let { it.toDouble() * 1000.0 }
                    ?: (pair.members["totalRoundTripTime"] as? Number)?.toDouble()?.let { total ->
                        (pair.members["responsesReceived"] as? Number)?.toDouble()?.takeIf { it > 0.0 }?.let { total / it * 1000.0 }
                    },
            )
        }
        .sortedWith(TaggedComparator(11.toByte()))
}

internal fun relaySummary(list: List<RtcStat>): String {
    // Only local candidates of type relay are counted. The counts are sorted and joined as "key
    // count" pairs separated by commas, and with no relays the result is "none".
    val relays = list.filter { it.type == "local-candidate" && it.members["candidateType"] == "relay" }
    val summary = ListGrouping(relays, 1.toByte()).eachCount().entries
        .sortedWith(TimeoutHandler(23.toByte()))
        .joinToString { "${it.key} ${it.value}" }
    return if (summary.length == 0) "none" else summary
}
