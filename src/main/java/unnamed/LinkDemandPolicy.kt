package unnamed

/**
 * Which peers a demand round asks a direct link of, and which idle link yields its slot. A peer is asked for a
 * target when no link came up, and it neither declined nor answered metered, since the target's time.
 */
object LinkDemandPolicy {

    /** The first target of each peer not linked, not already demanded and not answered since the target. */
    @JvmStatic
    fun demands(
        savedPosts: List<*>,
        now: Long,
        rateTable: Any?,
        linked: Set<*>,
        proven: Set<String>,
        lastUpAt: EnvelopeSigner,
        slots: Map<String, Any>,
        declinedAt: EnvelopeSigner,
        meteredAt: EnvelopeSigner,
    ): Map<String, FetchStatus> {
        val demanded = LinkedHashMap<String, FetchStatus>()
        for (post in savedPosts) {
            val target = post as SyncTarget
            val peer = target.peerId
            if (peer in linked || peer in proven || peer in demanded) continue
            val answered = listOf(lastUpAt, declinedAt, meteredAt)
                .mapNotNull { (it.get(peer) as Number?)?.toLong() }
                .any { it >= target.at }
            if (!answered) demanded[peer] = target.mode
        }
        return demanded
    }

    /**
     * While some peer is demanded, the linked peer idle the longest that no target names yields its slot;
     * null when nothing is demanded or every idle link is still wanted.
     */
    @JvmStatic
    fun yieldReason(
        savedPosts: List<*>,
        now: Long,
        rateTable: Any?,
        linked: Set<*>,
        idleSince: Map<*, *>,
        proven: Set<String>,
        lastUpAt: EnvelopeSigner,
        slots: Map<String, Any>,
        declinedAt: EnvelopeSigner,
        meteredAt: EnvelopeSigner,
    ): String? {
        if (demands(savedPosts, now, rateTable, linked, proven, lastUpAt, slots, declinedAt, meteredAt).isEmpty()) {
            return null
        }
        val wanted = savedPosts.map { (it as SyncTarget).peerId }.toSet()
        return idleSince.entries
            .filter { it.key in linked && it.key !in wanted }
            .minByOrNull { (it.value as Number).toLong() }
            ?.key as String?
    }
}
