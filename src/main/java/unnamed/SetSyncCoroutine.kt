/*
 * Prepares a tag-filter merge by turning the old and new item lists into sets, which drops
 * duplicates. It also looks up node IDs in the store for the snapshot's dormant tags, then passes
 * everything with the label to mergeFilterTags.
 */
package unnamed

class SetSyncCoroutine(
    private val owner: SyncRepository,
    private val label: String,
) {
    suspend operator fun invoke(input: SyncSnapshot, oldItems: List<Any?>, newItems: List<Any?>): Any? {
        val added = input.added
        val removed = input.removed
        val restored = input.restored
        val dormant = input.dormant

        val oldRows = oldItems.toSet()
        val newRows = newItems.toSet()
        val newIds = owner.store.findNodeIdsByTags(dormant).toSet()

        return mergeFilterTags(
            added = added,
            removed = removed,
            oldRows = oldRows,
            newRows = newRows,
            restored = restored,
            idsFromStore = newIds,
            scopeLabel = label,
        )
    }
}
