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
    // Only the low 16 bits of the delay are kept.
    private val delayMillis: Char = delayMillis.toInt().toChar()

    suspend fun run(scope: CoroutineScope) {
        delay(delayMillis.code.toLong())
        val batch = buffer.lock.withLock {
            // The check and the clearing of pending happen in one lock hold, and delivery happens
            // after the lock is released.
            if (!buffer.canFlush(entry)) return
            entry.pending = null
            buildBatch(entry)
        }
        buffer.deliver(batch)
    }
}
