/*
 * Waits `delayMillis` and then, only if the entry for `key` still carries `generation`, claims
 * every entry that expires within a second of `timestamp` and evicts the claimed keys one at a
 * time through a batch. After the loop it flushes the store. Between suspensions, the loop state
 * is held in fields. Label 2 resumes after an evict, 3 after a flush that follows an error, and 4
 * after the normal flush. If an evict fails while the coroutine is still active, the store is
 * still flushed before the error is rethrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CacheEvictionCoroutine(
    val delayMillis: Long,
    val cache: CacheStore,
    val key: String,
    val generation: Int,
    val timestamp: Long,
    continuation: Resumable?,
) : BaseSuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * `batch`, `store`, `spilled` and `keys` carry loop state across an evict suspension.
     * `spilled` holds the target store under label 2 and the pending exception under label 3.
     */
    var batch: EvictionBatch? = null
    var store: CacheStore? = null
    var spilled: Any? = null
    var keys: Iterator<*>? = null
    var label: Byte = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as Scope
        return (create(continuation as Resumable, coroutineScope) as CacheEvictionCoroutine).resume(Unit)
    }

    /**
     * Copies the constructor arguments only, so the new instance starts at label 0 with empty loop
     * fields.
     */
    override fun create(continuation: Resumable, value: Any?): Resumable {
        val generation = this.generation
        val timestamp = this.timestamp
        return CacheEvictionCoroutine(delayMillis, cache, key, generation, timestamp, continuation)
    }

    override fun resume(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        var batch: EvictionBatch? = null
        var store: CacheStore? = null
        var keys: Iterator<*>? = null
        var target: CacheStore? = null
        var failure: Exception? = null
        when (label.toInt()) {
            0, 1 -> {
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    // Set before the delay, so that resuming with label 1 skips the delay and goes
                    // to the claim step.
                    if (Delays.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                val cache = this.cache
                val key = this.key
                val generation = this.generation
                val timestamp = this.timestamp
                // Entries expiring within a second of the timestamp are claimed for eviction.
                val evicted: List<String> = synchronized(cache.lock) {
                    val entry = cache.entriesByKey.get(key)
                    // If the entry is missing or its generation has changed since scheduling,
                    // nothing is claimed and the coroutine returns Unit. For example, with
                    // `timestamp` 5000 every entry with `expiresAt` at or below 6000 is claimed.
                    if (entry != null && entry.generation == generation) {
                        cache.entriesByKey.entries
                            .filter { it.value.expiresAt <= 1000L + timestamp }
                            .map {
                                val claimed = it.value
                                // A claimed entry moves its expiry to Long.MAX_VALUE, so a later
                                // filter does not claim it again. It also gets a new generation,
                                // so any pending check that holds the old generation finds no
                                // match.
                                claimed.expiresAt = Long.MAX_VALUE
                                claimed.generation++
                                it.key
                            }
                    } else {
                        emptyList()
                    }
                }
                // No batch is begun when nothing was claimed.
                if (evicted.isEmpty()) {
                    return Unit
                }
                batch = this.cache.beginBatch()
                store = this.cache
                try {
                    keys = evicted.iterator()
                    target = store
                } catch (e: Exception) {
                    failure = e
                }
            }
            // Restores the spilled loop state. A failed evict becomes `failure`, which stops the
            // loop.
            2 -> {
                keys = this.keys
                target = this.spilled as CacheStore?
                store = this.store
                batch = this.batch
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    failure = e
                }
            }
            // The flush that followed an error has finished. A flush failure is attached to the
            // original error as suppressed, and the original error is thrown.
            3 -> {
                val pending = this.spilled as Exception
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    ExceptionHelpers.addSuppressed(pending, e)
                }
                throw pending
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure == null) {
            try {
                while (keys!!.hasNext()) {
                    val evictedKey = keys.next() as String
                    // Spilled before each evict, so that a resume with label 2 continues the same
                    // iterator at the next key.
                    this.batch = batch
                    this.store = store
                    this.spilled = target
                    this.keys = keys
                    this.label = 2
                    if (target!!.evict(evictedKey, batch!!, this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: Exception) {
                failure = e
            }
        }
        val error = failure
        if (error == null) {
            // Fields are cleared before the final flush. Resuming with label 4 then just returns
            // Unit.
            this.batch = null
            this.store = null
            this.spilled = null
            this.keys = null
            this.label = 4
            if (store!!.flush(this) !== suspended) {
                return Unit
            }
            return suspended
        }
        val context = callContext
        // A cancelled or inactive context rethrows at once without flushing.
        if (!CoroutineUtils.isActive(context)) {
            throw error
        }
        try {
            this.batch = null
            this.store = null
            this.spilled = error
            this.keys = null
            this.label = 3
            if (store!!.flush(this) === suspended) {
                return suspended
            }
        } catch (e: Exception) {
            ExceptionHelpers.addSuppressed(error, e)
        }
        throw error
    }
}
