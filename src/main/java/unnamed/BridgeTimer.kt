package unnamed

/**
 * The LoRa bridge's serving window: it is due every [PERIOD_MS] from [opensAt], the bridge loop
 * opens it, and it stays open for [openFor]; [served] counts the serves inside it (an unused window
 * triggers gossip). The bridge locks on the timer. Period and length are guesses (a window of one
 * minute every fifteen, the air budget's window).
 */
class BridgeTimer {
    var opensAt = 0L
    var isOpen = false
    var served = 0
    val openFor = 60_000L

    /** A window opens at its due time. */
    val openedAt: Long get() = opensAt

    /** Closes a window whose time is up and schedules the next one after [now]. */
    fun advance(now: Long) {
        if (now < opensAt + openFor) return
        isOpen = false
        served = 0
        opensAt += ((now - opensAt - openFor) / PERIOD_MS + 1) * PERIOD_MS
    }

    fun recordServe(now: Long) {
        advance(now)
        served++
    }

    companion object {
        const val PERIOD_MS = 900_000L
    }
}
