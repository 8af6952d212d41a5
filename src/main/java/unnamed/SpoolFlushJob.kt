/*
 * After a delay, builds one entry's batch under the buffer's lock while clearing its pending
 * value, then delivers that batch once the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class SpoolFlushJob(
    delayMillis: Long,
    private val buffer: SpoolBuffer,
    private val entry: KeyHandle,
    private val buildBatch: (KeyHandle) -> List<*>,
) {
    // The full delay is kept.
    private val delayMillis: Long = delayMillis

    suspend fun run(scope: CoroutineScope) {
        delay(delayMillis)
        val batch = buffer.lock.withLock {
            // Returning here leaves run, so nothing is delivered.
            if (!buffer.canFlush(entry)) return
            entry.pending = null
            buildBatch(entry)
        }
        buffer.deliver(batch)
    }
}
