package unnamed

/** Fills the view model's state with values read from the key cache. */
class StateUpdater(
    private val owner: GroupListViewModel,
    private val keyCache: KeyCache,
) {
    suspend fun updateGroups() {
        val target = owner.groupManager
        // load() completes before cachedValue() is read.
        val key = keyCache.load()
        target.value = GroupManager(key, keyCache.cachedValue())
    }

    suspend fun updateKey() {
        val target = owner.key
        target.value = keyCache.load()
    }
}
