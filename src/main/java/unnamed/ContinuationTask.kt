/*
 * Runs as a suspending task for one key: it starts a database operation on the store backend's
 * dispatcher, then, holding the shared mutex, loads the key's entries for the current page and
 * tests them against the handles the filter returns. If any match, it sends the notifier the
 * picked target and the matches' latest timestamp.
 */
package unnamed

class ContinuationTask(
    val config: MeshManager,
    val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = config.store.backend.dispatcher
        LazyFactory.runOperation(DatabaseOperation(key, null, 9), dispatcher, false, true)

        val lock = config.mutex
        lock.lock()
        try {
            val pageId = config.pageIdSource.current() as String
            val repo = config.store
            val names = repo.loadEntries(key, pageId)
            val filter = EntryFilter.create(config.directory, config.resolver, repo, pageId)
            val handles = filter.check(names.map { it.id })
            val matching = CallStateRules.selectMatching(names, handles::contains)
            // With no match, neither notifier nor listener is called, and the finally block still
            // unlocks.
            if (matching.isEmpty()) {
                return
            }
            val known = SetReader.readAll(config.directory.members)
            val target = CallStateRules.pickTarget(names, handles::contains, known)
            config.notifier.update(key, target, null, null, false, null, Timestamps.latest(matching), null, null)
            // Only a resolved target is passed on to the listener.
            if (target != null) {
                config.listener.onSelected(target)
            }
        } finally {
            lock.unlock()
        }
    }
}
