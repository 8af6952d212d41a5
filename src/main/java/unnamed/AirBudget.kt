package unnamed

/**
 * The LoRa bridge's air-time budget over a sliding 15-minute window: a log of the sends still in the window and the
 * milliseconds each priority spent in it. A part's air time is priced at [payloadBudget] bytes a second over its
 * size plus the radio header (guess: the budget figure the bridge measures, 171 less the framing, read as the
 * modem's byte rate). Guesses: a 10% duty cycle over the window ([TOTAL_CAP_MS]), of which bridged envelopes may
 * take a quarter, gossip offers and profile bootstraps a tenth each, and live traffic all of it.
 */
class AirBudget {
    val log = ArrayDeque<AirEntry>()
    var totalMs = 0L
    var bridgeMs = 0L
    var liveMs = 0L
    var gossipMs = 0L
    var bootstrapMs = 0L

    /** Drops the sends that have left the window, giving their time back. */
    fun prune(now: Long) {
        while (log.isNotEmpty() && now - log.first().at >= WINDOW_MS) {
            val entry = log.removeFirst()
            charge(entry.priority, -entry.airMs)
        }
    }

    fun airTimeFor(length: Int, payloadBudget: Int): Long =
        ((length + LoraLimits.HEADER_BYTES) * 1000L + payloadBudget - 1) / payloadBudget

    fun partAirTime(size: Int): Long = airTimeFor(size, LoraLimits.BRIDGE_AIR_LIMIT)

    fun charge(priority: Priority, airMs: Long) {
        totalMs += airMs
        when (priority) {
            Priority.BRIDGE -> bridgeMs += airMs
            Priority.LIVE -> liveMs += airMs
            Priority.GOSSIP -> gossipMs += airMs
            Priority.BOOTSTRAP -> bootstrapMs += airMs
        }
    }

    fun spentBy(priority: Priority): Long = when (priority) {
        Priority.BRIDGE -> bridgeMs
        Priority.LIVE -> liveMs
        Priority.GOSSIP -> gossipMs
        Priority.BOOTSTRAP -> bootstrapMs
    }

    fun capFor(priority: Priority): Long = when (priority) {
        Priority.BRIDGE -> TOTAL_CAP_MS / 4
        Priority.LIVE -> TOTAL_CAP_MS
        Priority.GOSSIP, Priority.BOOTSTRAP -> TOTAL_CAP_MS / 10
    }

    /** True when parts of these sizes fit both the whole window's cap and this priority's share of it. */
    @Synchronized
    fun canAfford(priority: Priority, kind: PacketKind, sizes: List<Int>, now: Long, payloadBudget: Int): Boolean {
        prune(now)
        var need = 0L
        for (size in sizes) {
            need += airTimeFor(size, payloadBudget)
        }
        return totalMs + need <= TOTAL_CAP_MS && spentBy(priority) + need <= capFor(priority)
    }

    fun report(now: Long): Airtime {
        synchronized(this) { prune(now) }
        return Airtime(totalMs, TOTAL_CAP_MS, true)
    }

    companion object {
        const val WINDOW_MS = 900_000L
        const val TOTAL_CAP_MS = 90_000L
    }
}
