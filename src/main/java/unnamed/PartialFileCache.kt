/*
 * Keeps partial files, renamed into the directory with a ".part" suffix, and bounds them by count
 * and total bytes. Eviction follows the insertion order of entries. Removals also stamp
 * accessOrder with increasing serials from nextSerial. Stale and tombstoned partials are swept by
 * evictStale. holders tracks which holders reported a file over its ceiling and notifies observer
 * once per new holder. Every caller of removePartial in this class holds lock.
 */
package unnamed

import java.io.File

class PartialFileCache(private val directory: File, @JvmField val logger: Logger2) {

    companion object {
        private const val SUFFIX = ".part"
        private const val MAX_ENTRIES = 8
        /**
         * 32 × 1024 × 1024 = 33,554,432 bytes, the combined ceiling checked after each keep.
         */
        private const val MAX_TOTAL_BYTES = 32L * 1024 * 1024
        private const val MAX_HOLDERS_PER_FILE = 16
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, so partials older than one hour count as stale.
         */
        private const val MAX_STALE_AGE_MILLIS = 60L * 60 * 1000
    }

    /** Notified when a holder is newly reported over its ceiling for a partial file. */
    @Volatile
    var observer: BinaryFunction = BinaryFunction { _, _ -> }

    // The wall clock (LocalDefaultProvider 17, as DeliveryTracker2 reads it).
    private val clock: Clock = LocalDefaultProvider(17)
    @JvmField val lock = Any()

    /**
     * Insertion order is eviction order, so the first entry is the oldest kept partial.
     */
    @JvmField val entries = LinkedHashMap<String, PartialEntry>()

    /**
     * Only grows; each first-time keep and each removal of a known name takes the next value.
     */
    @JvmField var nextSerial = 0L
    // TypedLruCache kinds: 0 (String to Long, 256), 2 (String to Long, 64), 22 (String to LinkedHashSet, 256)
    // and 1 (String to Unit, 256), the kinds of those value types that no other file takes.
    @JvmField val accessOrder =
        TypedLruCache(MAX_ENTRIES * 2, 0.75f, true, 0)

    @JvmField val recordedLengths =
        TypedLruCache(MAX_ENTRIES * 2, 0.75f, false, 2)

    private val holders =
        TypedLruCache(
            MAX_ENTRIES * 2, 0.75f, false, 22)

    private val evictedKeys = TypedLruCache(MAX_ENTRIES * 2, 0.75f, false, 1)

    /**
     * Returns false and leaves entries untouched when the target resolves outside the directory or
     * the rename fails.
     */
    fun keepPartial(incoming: File, length: Long, filename: String): Boolean {
        directory.mkdirs()
        val target = File(directory, filename + SUFFIX)
        // Refuse names that would resolve outside the cache directory.
        val contained = target.canonicalPath.let { canonical ->
            canonical.startsWith(directory.canonicalPath + File.separator)
        }
        // The && short-circuit means no rename is attempted for a name such as "../x" whose
        // canonical path leaves the directory.
        val kept = contained && incoming.renameTo(target)
        if (kept) {
            // Removing before reinserting moves a re-kept name to the end of the eviction order.
            entries.remove(filename)
            entries[filename] = PartialEntry(target, length,
                clock.now() as Long
            )
            // A serial is assigned here only the first time a name appears.
            if (accessOrder[filename] == null) accessOrder[filename] = nextSerial++
            logger.log("partial ${abbreviate(12, filename)} kept ${length}B")
            // Evict the oldest partials until both the count and the total size fit.
            while (true) {
                if (entries.size <= MAX_ENTRIES) {
                    var total = 0L
                    for (entry in entries.values) {
                        total += entry.length
                    }
                    if (total <= MAX_TOTAL_BYTES) {
                        return kept
                    }
                }

                // With MAX_ENTRIES 8 and nine entries, the first one is dropped and its file
                // deleted, then the size total is checked again.
                val eldest = entries.entries.first()
                entries.remove(eldest.key)
                eldest.value.file.delete()
                logger.log("partial ${abbreviate(12, eldest.key)} evicted")
            }
        }
        return kept
    }

    /**
     * Returns 0 for unknown names, so an absent partial and an empty one look alike.
     */
    fun partialLength(filename: String): Long = synchronized(lock) {
        entries[filename]?.length ?: 0L
    }

    fun recordLength(filename: String, length: Long?) {
        synchronized(lock) {
            // A null length clears the recorded value instead of storing null.
            if (length == null) {
                recordedLengths.remove(filename)
            } else {
                recordedLengths[filename] = length
            }
        }
    }

    fun containsPartial(filename: String): Boolean = synchronized(lock) {
        entries.containsKey(filename)
    }

    fun dropPartial(filename: String): Boolean = synchronized(lock) {
        val existed = removePartial(filename)
        if (existed) logger.log("partial ${abbreviate(12, filename)} dropped")
        existed
    }

    fun reportOverCeiling(filename: String, holder: String) {
        // The log line and observer fire only when this holder is new for the file, so repeated
        // reports stay silent.
        if (addHolder(filename, holder)) {
            logger.log("partial ${abbreviate(12, filename)} holder $holder over its ceiling")
            observer(filename, holder)
        }
    }

    suspend fun evictStale(isTombstoned: suspend (String) -> Boolean): Int {
        var evicted: MutableList<String>?
        val reported: Int
        // isTombstoned suspends and cannot run inside synchronized, so the work is split into
        // lock, check, relock. Example: now 10,000,000 gives cutoff 6,400,000, and an entry
        // stamped 6,000,000 expires.
        var current = synchronized(lock) {
            val cutoff = clock.now() as Long - MAX_STALE_AGE_MILLIS
            val expired = entries
                .filter { (_, entry) -> entry.timestamp < cutoff }
            for (key in expired.keys) {
                removePartial(key)
            }
            // The key list is copied so the unlocked loop works on a fixed snapshot.
            return@synchronized expired.size to ArrayList(entries.keys)
        }
        val (count, keys) = current
        reported = count
        val candidates = keys
        evicted = ArrayList<String>()
        var index = 0
        while (index < candidates.size) {
            val filename = candidates[index]
            if (isTombstoned(filename)) {
                evicted.add(filename)
            }
            index++
        }
        // The result counts every tombstoned name from the snapshot, whether or not it was still
        // present here.
        synchronized(lock) {
            for (filename in evicted) {
                removePartial(filename)
            }
        }
        return evicted.size + reported
    }

    fun removePartial(filename: String): Boolean {
        val removed = entries.remove(filename)
        if (removed != null) {
            removed.file.delete()
            accessOrder[filename] = nextSerial++
        } else if (accessOrder.containsKey(filename)) {
            accessOrder[filename] = nextSerial++
        }
        return removed != null
    }

    private fun addHolder(
        filename: String, holder: String,
    ): Boolean = synchronized(lock) {
        val set = holders[filename] as LinkedHashSet<String>? ?: run {
            val created = LinkedHashSet<String>()
            holders[filename] = created

            created
        }
        val added = set.add(holder)

        // Keep only the most recent holders per file.
        if (set.size > MAX_HOLDERS_PER_FILE) {
            // With 17 holders, the earliest inserted is dropped. Re-adding an existing holder
            // keeps its original position.
            set.remove(set.first())
        }
        return@synchronized added
    }
}
