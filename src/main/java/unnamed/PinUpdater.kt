/*
 * Writes a pin entry for a key with a revision above its parent's latest. Then it runs a statement
 * on each of the parent's keys except the last three and reports whether any were handled.
 */
package unnamed

class PinUpdater(
    private val repository: PinRepository,
    private val key: String,
    private val revision: Long
) {
    suspend fun invoke(scope: Any?): PinResult {
        val dao = repository.dao
        if (l2a.M(PinQuery(key, null, 12), dao.db, true, false) as Boolean) {
            return PinResult.Unchanged
        }
        val parentKey = l2a.M(PinQuery(key, null, 10), dao.db, true, false) as String?
            ?: return PinResult.Unchanged
        val latest = l2a.M(PinQuery(parentKey, null, 13), dao.db, true, false) as Long?
        var nextRevision = revision
        if (latest != null) {
            // Revision 5 with latest 9 gives 10. With latest 3 it stays 5.
            nextRevision = maxOf(nextRevision, latest + 1L)
        }
        val entry = PinEntry(nextRevision, key)
        l2a.M(PinInsert(dao, entry, null, 6), dao.db, false, true)

        @Suppress("UNCHECKED_CAST")
        val allKeys = l2a.M(PinQuery(parentKey, null, 14), dao.db, true, false) as List<String>
        // everything except the last three entries gets replaced
        val pinnedKeys = allKeys.dropLast(3)
        for (oldKey in pinnedKeys) {
            l2a.M(KeyStatement(oldKey, null, 1), repository.dao.db, false, true)
        }
        // With 5 keys the first 2 are handled, giving PinnedReplacingOldest. With 3 or fewer, none
        // are handled, giving Pinned.
        return if (pinnedKeys.isEmpty()) PinResult.Pinned else PinResult.PinnedReplacingOldest
    }
}
