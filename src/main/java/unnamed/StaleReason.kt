package unnamed

/**
 * Why LoraBridge drops a queued message before its first part goes out: its recipient is this install or a linked
 * peer (LINKED), reachable over the internet (INTERNET), it expired (STALE), or it may ride only while this node is
 * the active gateway (PASSIVE).
 */
enum class StaleReason {
    LINKED,
    INTERNET,
    STALE,
    PASSIVE,
}
