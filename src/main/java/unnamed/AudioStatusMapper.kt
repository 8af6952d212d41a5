package unnamed

import java.util.Locale
import kotlin.math.roundToLong

/** A call's media status as WebRtcAudioManager.fetchStatus reads it: the "call_media" sample (declared nowhere). */
typealias AudioStatus = CallSample

/**
 * Turns one stats reading of a call's connection into its media sample (declared nowhere; written from
 * WebRtcAudioManager.fetchStatus and from the fields of CallSample): times in whole milliseconds, losses in tenths
 * of a percent, rates in kbps, audio levels in thousandths, the candidate pair's types, transport and network as
 * their enums, and the session's microphone path and capture state. Guess: "pairs" counts the report's candidate
 * pairs, "pkts" the packets received, and the boolean fetchStatus hands on is whether the call is reconnecting.
 */
object AudioStatusMapper {
    @JvmStatic
    fun toStatus(stats: ConnectionStats, reconnecting: Boolean, mode: AudioPath?, capture: CaptureEvent?): AudioStatus {
        val pairs = stats.entries.count { it.toString().startsWith("candidate-pair ") }
        return CallSample(
            reconnecting,
            stats.rttMs?.roundToLong(),
            stats.jitterMs?.roundToLong(),
            stats.jitterBufferDelayMs?.roundToLong(),
            stats.intervalLossPercent?.let { (it * 10).roundToLong() },
            stats.fractionLostPercent?.let { (it * 10).roundToLong() },
            stats.totalLossPercent?.let { (it * 10).roundToLong() },
            stats.sendBitrateBps?.let { (it / 1000).roundToLong() },
            stats.receiveBitrateBps?.let { (it / 1000).roundToLong() },
            stats.packetsReceived,
            stats.localAudioLevel?.let { (it * 1000).roundToLong() },
            stats.remoteAudioLevel?.let { (it * 1000).roundToLong() },
            CandidateDescriptorParser.parse(stats.localCandidateType),
            CandidateDescriptorParser.parse(stats.remoteCandidateType),
            ProtocolKindParser.parse(stats.protocol),
            ProtocolKindParser.parse(stats.relayProtocol),
            // The stats name the network in lower case ("wifi"); the kinds are WebRTC's adapter names.
            NetworkKindParser.parse(stats.networkType?.uppercase(Locale.ROOT)),
            stats.isWifiDirect,
            pairs,
            stats.unansweredPairs,
            mode,
            capture?.status,
        )
    }
}
