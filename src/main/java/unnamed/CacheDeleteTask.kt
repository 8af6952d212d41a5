/*
 * Clears keys through the transport's event sink; both deletes swallow every failure, so neither
 * throws to its caller.
 */
package unnamed

class CacheDeleteTask(private val transport: WifiAwareTransport) {

    // Failures while clearing are ignored.
    suspend fun deleteDevice() {
        try {
            // Reads transport.current at call time.
            transport.eventSink.clearKey(transport.current)
        } catch (e: Throwable) {
        }
    }

    suspend fun deleteAll() {
        try {
            transport.eventSink.clearKey("")
        } catch (e: Throwable) {
        }
    }
}
