package unnamed

/** What serving one stored envelope to a neighbour's offer came to in LoraBridge: queued, skipped, or held for air. */
enum class ServeOutcome {
    SENT,
    SKIPPED,
    NO_AIR,
}
