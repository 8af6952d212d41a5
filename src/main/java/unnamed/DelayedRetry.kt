/*
 * Waits, then retries on the receipt cache: 45 s then retryPending for kind 0, otherwise 60 s then
 * retry(null).
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRetry(
    private val cache: ReceiptRelayCache,
    private val kind: Byte,
) {
    suspend fun run() {
        if (kind.toInt() == 0) {
            delay(45000L)
            cache.retryPending()
        } else {
            delay(60000L)
            cache.retry(null)
        }
    }
}
