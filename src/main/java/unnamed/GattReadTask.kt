/*
 * Reads GATT data from one device through the transport's retry policy. It then records the
 * outcome in the shared session registry under that registry's lock. Next it dispatches an event,
 * logs the failure or counts a metric, depending on the kind of response. The registry changes
 * only while this key is still the pending read. Every outcome that is not cancelled ends by
 * resetting the transport's signals and draining its queue.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class GattReadTask(
    private val transport: BluetoothMeshTransport,
    private val cacheKey: String,
    private val device: BluetoothDevice,
    private val attempt: Int,
    private val startTime: Long,
    private val retries: Int
) {
    suspend fun run(scope: CoroutineScope) {
        // Every throwable, including cancellation, is caught here so the code below can sort it.
        val result = try {
            Result.success(transport.retryPolicy.readGatt(device))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        // Cancellation is rethrown so the coroutine still cancels. Any other error becomes a NONE
        // response that carries the error message.
        val response = result.getOrElse { error ->
            if (error is CancellationException) {
                throw error
            }
            ResponseResult(ResponseKind.NONE, "error: ${error.message}")
        }

        val registry = transport.sessionRegistry
        val status = response.status
        // The timestamp is read once, so the history record and the retry deadline share it.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        synchronized(registry) {
            // Only the read that is still pending for this key updates the registry
            if (registry.pendingRead?.key == cacheKey) {
                registry.pendingRead = null
                // Only a ResponseValue carries a scan result. NONE and BLINDED record a null
                // payload, marked invalid.
                val readResult = (status as? ResponseValue)?.result
                registry.history.addLast(
                    GattReadRecord(
                        elapsedRealtime,
                        cacheKey,
                        readResult?.payload,
                        readResult != null && readResult.isValid()
                    )
                )
                when (status) {
                    is ResponseValue -> registry.cache.put(cacheKey, registry.toCacheEntry(status.result))
                    // elapsedRealtime is in milliseconds. A read at 1000 gives a retry time of
                    // 31000, which is 30 s later.
                    ResponseKind.NONE -> registry.retryAt.put(cacheKey, elapsedRealtime + 30000L)
                    // A blinded response waits 600000 ms, ten minutes, before the next retry.
                    ResponseKind.BLINDED -> registry.retryAt.put(cacheKey, elapsedRealtime + 600000L)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        when (status) {
            is ResponseValue -> {
                val scanResult = status.result
                if (scanResult.isValid()) {
                    val ttlRegistry = transport.sessionRegistry
                    // The TTL is read under the lock after the cache update above. It is null when
                    // no entry is cached for the key.
                    val cacheTtl = synchronized(ttlRegistry) {
                        ttlRegistry.cache[cacheKey]?.ttlMs()
                    }
                    transport.dispatchGattEvent(scanResult, device, attempt, startTime, retries, true, cacheTtl)
                } else {
                    // An invalid result still goes to link dispatch, marked as a failed GATT read.
                    transport.dispatchLink(scanResult, device, attempt, gattSuccess = false)
                }
            }
            ResponseKind.NONE -> {
                Log.i("BluetoothMeshTransport", "bt gatt read $cacheKey failed (${response.detail})")
            }
            ResponseKind.BLINDED -> {
                // Only the "malformed-blinded" detail is counted. Other blinded responses produce
                // no log and no metric.
                if (response.detail == "malformed-blinded") {
                    transport.metrics.record(GattBlindedKind.GATT_BLINDED)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        transport.resetSignals()
        transport.drainQueue()
    }
}
