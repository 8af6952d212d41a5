package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Values gathered per key (MeshManager's inbox: the ids of LoRa envelopes per sender), each with the
 * time it came, handed to [flusher] a bucket at a time: when a bucket is full, when all together
 * grow too many, or 45 seconds after a bucket opened.
 */
class BoundedKeyedCache(
    val clock: () -> Long,
    val flusher: Flusher,
    val scopeProvider: () -> CoroutineScope?,
) {
    /** Where a bucket's values go when it is flushed. */
    fun interface Flusher {
        suspend fun flush(key: String, entries: List<String>)
    }

    /** One key's values with the time each was first added; a flush is scheduled once. */
    class Bucket {
        val entries = HashMap<String, Long>()
        private var scheduled = false

        fun isScheduled() = scheduled

        fun markScheduled() {
            scheduled = true
        }
    }

    val buckets = ConcurrentHashMap<String, Bucket>()

    suspend fun flushKey(key: String) {
        val bucket = buckets.remove(key) ?: return
        val entries = synchronized(bucket) { bucket.entries.keys.toList() }
        if (entries.isEmpty()) return
        flusher.flush(key, entries)
    }

    suspend fun flushKeys() {
        // Empty buckets, and buckets whose oldest value came 24 hours (86,400,000 ms) ago or
        // earlier, are dropped without being flushed.
        val cutoffLatest = clock() - 86_400_000L
        buckets.entries.removeAll { (_, bucket) ->
            synchronized(bucket) { (bucket.entries.values.minOrNull() ?: return@removeAll true) <= cutoffLatest }
        }
        // Entries older than 45 seconds make their whole bucket due for a flush.
        val cutoff = clock() - 45_000L
        val targets = buckets.keys.toList()
        for (key in targets) {
            // A concurrent flush may already have removed the key.
            val bucket = buckets[key] ?: continue
            var stale = false
            synchronized(bucket) {
                val oldest = bucket.entries.values.minOrNull()
                if (oldest != null && oldest <= cutoff) stale = true
            }
            if (stale) {
                flushKey(key)
            }
        }
    }

    suspend fun addAll(key: String, values: List<String>) {
        for (value in values) {
            add(key, value)
        }
    }

    /**
     * A bucket reaching 12 entries is flushed at once; when all buckets together hold
     * 500 entries or more, the bucket with the oldest entry is flushed instead.
     */
    suspend fun add(key: String, value: String) {
        var full = false
        var schedule = false
        do {
            val bucket = buckets.computeIfAbsent(key) { Bucket() }
            var registered = false
            synchronized(bucket) {
                // The bucket may have been removed by a flush in the meantime; retry then.
                if (buckets[key] === bucket) {
                    // A duplicate value keeps its first timestamp, so it does not make the bucket
                    // look newer.
                    bucket.entries.putIfAbsent(value, clock())
                    full = bucket.entries.size >= 12
                    // Only one delayed flush job is launched for each bucket until that bucket is
                    // flushed.
                    schedule = !full && !bucket.isScheduled()
                    if (schedule) {
                        bucket.markScheduled()
                    }
                    registered = true
                }
            }
        } while (!registered)

        if (full) {
            flushKey(key)
            return
        }
        var total = 0
        for (bucket in buckets.values) {
            synchronized(bucket) {
                total += bucket.entries.size
            }
        }
        if (total >= 500) {
            val oldest = buckets.entries.minByOrNull { entry ->
                synchronized(entry.value) {
                    // An empty bucket sorts last, so it is never chosen ahead of one that holds
                    // entries.
                    entry.value.entries.values.minOrNull() ?: Long.MAX_VALUE
                }
            }
            if (oldest != null) {
                flushKey(oldest.key)
            }
        }
        if (schedule) {
            // With no scope available, no job is launched and the bucket waits for a later size or
            // age check.
            // The flush job waits 45 s, then flushes the buckets that are due.
            scopeProvider()?.launch {
                delay(45_000L)
                flushKeys()
            }
        }
    }

    companion object
}
