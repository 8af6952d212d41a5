package unnamed

/**
 * The LoRa bridge's send queue (LoraBridge.sendQueue): at most [CAPACITY] messages, a newer message replacing the
 * queued ones under its supersede key; the next message is the oldest whose parts the [budget] can still afford.
 * Sends are spaced [MIN_GAP_MS] apart, and a board that reports a rate or duty-cycle limit blocks sending for a
 * minute (as PacketScheduler, the queue of the other radio path, does; guesses for the spacing and capacity).
 */
class Outbox(val budget: AirBudget) {
    val queue = ArrayList<OutboundMessage>()

    /** How many queued messages the last offer replaced. */
    var superseded = 0

    /** The priorities that the last pick held back for air. */
    var throttled: List<Priority> = emptyList()

    /** The board's free queue slots as the last send reported them; null before the first. */
    var freeSlots: Int? = null
    var retryAt = 0L
    var lastSentAt = Long.MIN_VALUE
    var blockedUntil = 0L

    @Synchronized
    fun offer(message: OutboundMessage): OfferResult {
        val key = message.supersedeKey
        superseded = 0
        if (key != null) {
            val before = queue.size
            queue.removeAll { it.supersedeKey == key }
            superseded = before - queue.size
        }
        if (queue.size >= CAPACITY) {
            return OfferResult.REFUSED
        }
        queue.add(message)
        return OfferResult.ACCEPTED
    }

    /** The earliest time the next message may go: after the spacing, a retry time and a block. */
    @Synchronized
    fun nextSendAt(): Long {
        val afterLast = if (lastSentAt == Long.MIN_VALUE) 0L else lastSentAt + MIN_GAP_MS
        return maxOf(afterLast, retryAt, blockedUntil)
    }

    /** The index of the oldest message the budget affords, or -1; the priorities held back go to [throttled]. */
    fun pick(now: Long): Int {
        val held = ArrayList<Priority>()
        for ((index, message) in queue.withIndex()) {
            val pending = message.parts.drop(message.sentParts).map { it.size }
            if (budget.canAfford(message.priority, message.kind, pending, now, LoraLimits.BRIDGE_AIR_LIMIT)) {
                throttled = held
                return index
            }
            held.add(message.priority)
        }
        throttled = held
        return -1
    }

    @Synchronized
    fun onNak(reason: RoutingError, now: Long) {
        if (reason == RoutingError.RATE_LIMIT_EXCEEDED || reason == RoutingError.DUTY_CYCLE_LIMIT) {
            blockedUntil = now + 60_000L
        }
    }

    companion object {
        const val CAPACITY = 32
        const val MIN_GAP_MS = 3_000L
    }
}
