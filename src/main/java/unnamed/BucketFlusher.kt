/*
 * Batches keys per session id into Bucket maps of key to first-record time taken from clock, and
 * hands each batch's keys to store.submit. record adds keys and flushes at once when a bucket
 * reaches 12 keys or all buckets together hold 500; otherwise the first record into an unscheduled
 * bucket launches a BucketFlushTask. evictStale drops old or empty buckets and flushes idle ones.
 * Each bucket is locked on itself.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BucketFlusher(
    val clock: Clock<Long>,
    val store: KeyStoreConfig,
    scopeProvider: ScopeProvider,
) {
    val scopeProvider: Clock<CoroutineScope?> = scopeProvider
    val buckets: ConcurrentHashMap<String, Bucket> = ConcurrentHashMap()

    suspend fun flushKey(activeSessionId: String) {
        // Removing before reading means only one caller flushes a given bucket; a concurrent
        // record holding the old bucket sees it is no longer mapped and retries on a new one.
        val bucket = buckets.remove(activeSessionId) ?: return
        val entries = synchronized(bucket) {
            bucket.items().keys.toList()
        }
        if (entries.isEmpty()) return

        store.submit(activeSessionId, entries)
    }

    suspend fun evictStale() {
        val cutoff = clock.get() - STALE_SESSION_MS
        // A bucket whose earliest timestamp is at or before 24 hours ago is discarded without a
        // submit, and so is an empty one, through the early true.
        buckets.entries.removeAll { (_, bucket) ->
            synchronized(bucket) {
                val oldest = bucket.items().values.minOrNull() ?: return@removeAll true
                oldest <= cutoff
            }
        }
        val idleCutoff = clock.get() - FLUSH_IDLE_MS
        // A snapshot of the keys is iterated because flushKey removes entries during the loop.
        // With the clock at 100000, a bucket whose oldest item was stamped 55000 is due, since
        // 55000 <= 55000.
        for (key in buckets.keys.toList()) {
            val bucket = buckets[key] ?: continue
            val due = synchronized(bucket) {
                val oldest = bucket.items().values.minOrNull()
                oldest != null && oldest <= idleCutoff
            }
            if (due) {
                flushKey(key)
            }
        }
    }

    suspend fun flushKeys(sessionId: String, keys: List<String>) {
        for (key in keys) {
            record(sessionId, key)
        }
    }

    suspend fun record(sessionId: String, key: String) {
        var added: Boolean
        var full = false
        var schedule = false
        do {
            val bucket = buckets.computeIfAbsent(sessionId) { Bucket() }
            added = false
            synchronized(bucket) {
                // The bucket may have been flushed and removed between lookup and locking.
                if (buckets[sessionId] !== bucket) {
                    full = false
                    schedule = false
                } else {
                    // putIfAbsent keeps a repeated key's first timestamp, so a duplicate neither
                    // resets its age nor grows the bucket.
                    bucket.items().putIfAbsent(key, clock.get())
                    added = true
                    full = bucket.items().size >= 12
                    // Only the first non-full record into a bucket sets the mark, so one task is
                    // launched per bucket.
                    if (!full && !bucket.isScheduled()) {
                        bucket.markScheduled()
                        schedule = true
                    } else {
                        schedule = false
                    }
                }
            }
        } while (!added)

        if (full) {
            flushKey(sessionId)
        } else {
            var total = 0
            // The total is summed bucket by bucket without one lock over the map, so concurrent
            // records can change it while it is counted.
            for (bucket in buckets.values) {
                synchronized(bucket) {
                    total += bucket.items().size
                }
            }
            if (total >= 500) {
                // Too many pending items overall: flush the bucket holding the oldest one.
                val oldest = buckets.entries.minByOrNull { (_, bucket) ->
                    synchronized(bucket) {
                        // Empty buckets rank last through Long.MAX_VALUE.
                        bucket.items().values.minOrNull() ?: Long.MAX_VALUE
                    }
                }
                if (oldest != null) {
                    flushKey(oldest.key)
                }
            } else if (schedule) {
                // When get returns null, nothing is launched, yet the bucket stays marked
                // scheduled.
                scopeProvider.get()?.launch(block = BucketFlushTask(this, null, 3))
            }
        }
    }

    companion object {
        private const val STALE_SESSION_MS: Long = 24L * 60 * 60 * 1000
        private const val FLUSH_IDLE_MS: Long = 45L * 1000
    }
}
