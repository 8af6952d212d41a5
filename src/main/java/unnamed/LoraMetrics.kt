package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The LoRa bridge's counters (LoraBridge.metrics): what it sent, skipped, refused and throttled. Refusals, stale
 * reasons, throttles and NAKs are counted by name.
 */
class LoraMetrics {
    val sent = AtomicLong()
    val directSent = AtomicLong()
    val publicSent = AtomicLong()
    val gossipSent = AtomicLong()
    val multipartSent = AtomicLong()
    val skipped = AtomicLong()
    val queueRejected = AtomicLong()
    val tooBig = AtomicLong()
    val staleAtSend = AtomicLong()
    val reoffers = AtomicLong()
    val profilesThrottled = AtomicLong()
    val passiveRefusals = AtomicLong()
    val localRecipients = AtomicLong()
    val internetRecipients = AtomicLong()
    val paddedFrames = AtomicLong()
    val fragmentedFrames = AtomicLong()
    val compressedFrames = AtomicLong()
    val bridgeServed = AtomicLong()
    val bridgeCapHits = AtomicLong()
    val publicRefusals = ConcurrentHashMap<String, AtomicLong>()
    val staleReasons = ConcurrentHashMap<String, AtomicLong>()
    val throttles = ConcurrentHashMap<String, AtomicLong>()
    val naks = ConcurrentHashMap<String, AtomicLong>()

    /** One send held back for the named priority (or "BRIDGE"). */
    fun recordThrottle(name: String) {
        throttles.computeIfAbsent(name) { AtomicLong() }.incrementAndGet()
    }

    /** One NAK from the board, by its reason's name. */
    fun recordNak(reason: String) {
        naks.computeIfAbsent(reason) { AtomicLong() }.incrementAndGet()
    }
}
