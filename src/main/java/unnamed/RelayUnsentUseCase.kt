/*
 * Relays items for heads that uploadActionHandler has not yet handled. It gathers those heads into
 * a set, queries recent records for the fetched key, filters and maps them into pairs, and
 * delivers each pair through reactionFeed. Each pair that was delivered is then recorded with
 * stringPropertySetter, with its two parts swapped.
 */
package unnamed

class RelayUnsentUseCase(
    val peerLookup: PeerLookup,
    val recordFetcher: RecordFetcher,
    val uploadActionHandler: UploadActionHandler,
    val reactionFeed: ReactionFeedSuspendLambda,
    val stringPropertySetter: StringPropertySetter,
    val clock: Clock
) {
    suspend operator fun invoke(heads: Collection<Any?>): List<Pair2> {
        val unsentHeads = heads.filterTo(HashSet()) { !uploadActionHandler.isHandled(it) }
        // When every head is already handled, it returns before reading the clock or running the
        // query.
        if (unsentHeads.isEmpty()) return emptyList()
        val now = clock.now()
        val key = recordFetcher.fetch()
        // Only records from the last 24 hours are queried.
        val records = DbCalls.runSuspending(
            RecentRecordsQuery(key, now - 86400000L, now, null, 0),
            peerLookup.dao.database,
            true,
            false
        )
        val candidates = (records as Iterable<*>).asSequence()
            .filter(SetFilter(unsentHeads, 5))
            .mapNotNull(PairMapper(1))
            .toList()
        val relayed = ArrayList<Pair2>()
        for (pair in candidates) {
            if (reactionFeed.deliver(pair.first as String, pair.second as String)) {
                relayed.add(pair)
            }
        }
        // Properties are set only after all deliveries finish, and only for pairs whose delivery
        // returned true, so an exception thrown by deliver leaves none of them set.
        for (pair in relayed) {
            stringPropertySetter.set(pair.second as String, pair.first as String)
        }
        return relayed
    }

    companion object {
        init {
            // Forces PeerLookup's static initialization.
            PeerLookup.defaultSet
        }
    }
}
