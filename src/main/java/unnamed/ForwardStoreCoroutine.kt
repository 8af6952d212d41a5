package unnamed

/** Emits the "forward_store" rows for [sourceId] into [collector]. */
internal suspend fun ForwardRepositoryImpl.forwardStoreCoroutine(
    sourceId: String,
    limitProvider: Clock,
    collector: FlowCollector
) {
    // Read once per call, so every re-run of the query after a forward_store change reuses this
    // value until the flow restarts.
    val longValue = limitProvider.get().toLong()
    val baseFlow = CoroutineUtils.observeTables(dao.db, arrayOf("forward_store")) { connection ->
        queryForwardStore(connection, sourceId, longValue)
    }
    Defaults5.forwardAll(collector, baseFlow)
}

/** Restarts [forwardStoreCoroutine] for [sourceId] each time [owner] reports a change. */
internal suspend fun ForwardRepositoryImpl.forwardSourceCoroutine(
    sourceId: String,
    owner: ForwardStoreWatcher,
    limitProvider: Clock,
    collector: FlowCollector
) {
    // Each change from owner starts a fresh forwardStoreCoroutine with a newly read limit.
    val storeFlow = FlowOperators.latest(owner.changes) { innerCollector: FlowCollector, _: Any? ->
        forwardStoreCoroutine(sourceId, limitProvider, innerCollector)
    }
    Defaults5.forwardAll(collector, storeFlow)
}
