/*
 * Tracks whether the named host is latched as the direct host and publishes the result as a state
 * flow holding DisabledValue, TimedValue2 with the latch time, or NoValue. The same three-way rule
 * is applied in init to HostInfo.DEFAULT, in refresh to the stored info after
 * HostUtils.updatedInfo, and in reset to HostInfo.DEFAULT again. refresh runs its body once per
 * instance, guarded by started and jobScope. verify calls refresh first and probes and stores info
 * only while the state is NoValue. Every storage and probe block goes through invokeSafely, so its
 * errors become null.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class HostConnector(
    val config: DirectHostStore,
    val resolver: HostEnvironment,
    val hostName: String,
    val localOnly: Boolean,
    logger: (String) -> Unit
) {
    val logger: (String) -> Unit
    /**
     * Read in refresh to supply the current time to HostUtils.updatedInfo.
     */
    val timeoutSource: () -> Long
    /**
     * started and jobScope make refresh single-shot. The first caller completes jobScope in its
     * finally block, and every later caller suspends on it.
     */
    val started: AtomicBoolean
    val state: MutableStateFlow<Any?>
    val stateFlow: StateFlow<Any?>
    val jobScope: CompletableDeferred<Any?>

    init {
        @Suppress("UNCHECKED_CAST")
        this.timeoutSource = CurrentTimeFunction.INSTANCE as () -> Long

        // Initial state is derived from the default host info.
        val fallbackF = HostInfo.DEFAULT
        // localOnly wins over any host info. Otherwise TimedValue2 results only when the info
        // names this host with a positive latchedAt; for example, a matching host with latchedAt 0
        // gives NoValue.
        val initialValue: Any = if (localOnly) {
            DisabledValue
        } else if (fallbackF.host == hostName) {
            val expixy = fallbackF.latchedAt
            if (expixy > 0L) {
                TimedValue2(expixy)
            } else {
                NoValue
            }
        } else {
            NoValue
        }

        this.state = MutableStateFlow(initialValue)
        this.logger = logger
        this.stateFlow = state.asStateFlow()
        this.started = AtomicBoolean(false)
        this.jobScope = CompletableDeferred()
    }

    suspend fun stop() {
        // The stamp is cleared even when the caller is being cancelled.
        withContext(NonCancellable) { RelayCont(this@HostConnector, null, 2)() }
    }

    suspend fun verify(): Boolean {
        refresh()
        // Any value other than NoValue means the host is disabled or latched, so verify returns
        // false without probing.
        if (state.value != NoValue) {
            return false
        }
        val info = invokeSafely(ProbeBlock(this, null, 1)) as HostInfo?
        if (info == null) {
            return true
        }
        invokeSafely(StoreBlock(this, info, null, 1))
        return true
    }

    suspend fun refresh() {
        val st = state
        // Only the first call refreshes; later calls wait until it has finished.
        if (!started.compareAndSet(false, true)) {
            // Because jobScope is completed in finally, waiters resume even when the first refresh
            // throws.
            jobScope.await()
            return
        }
        try {
            val current = invokeSafely(FetchBlock(this, null, 3)) as HostInfo?
            if (current != null) {
                val updated = HostUtils.updatedInfo(current, hostName, timeoutSource(), ElapsedRealtimeSource.INSTANCE, resolver)
                // The store is skipped when updatedInfo returns a value equal to the current one.
                if (updated != current) {
                    invokeSafely(StoreBlock(this, updated, null, 2))
                }
                val diedCount = updated.fails
                // The message is logged only when fails grew during this update; for example,
                // going from 0 to 1 logs "(1/2)".
                if (diedCount > current.fails) {
                    logger("direct host: died hosting, unexplained ($diedCount/2)")
                }
                val next: Any = if (localOnly) {
                    DisabledValue
                } else if (updated.host == hostName) {
                    val expiry = updated.latchedAt
                    if (expiry > 0L) {
                        TimedValue2(expiry)
                    } else {
                        NoValue
                    }
                } else {
                    NoValue
                }
                st.value = next
                if (st.value != NoValue) {
                    logger("direct host: off (${st.value})")
                }
            }
        } finally {
            jobScope.complete(Unit)
        }
    }

    suspend fun reset() {
        // The probe result is ignored, and state is rebuilt from HostInfo.DEFAULT.
        invokeSafely(ProbeBlock(this, null, 2))
        val f = HostInfo.DEFAULT
        val reset: Any = if (localOnly) {
            DisabledValue
        } else if (f.host == hostName) {
            val expiry = f.latchedAt
            if (expiry > 0L) {
                TimedValue2(expiry)
            } else {
                NoValue
            }
        } else {
            NoValue
        }
        state.value = reset
    }

    // Runs the block; failures other than cancellation yield null.
    suspend fun invokeSafely(he: suspend () -> Any?): Any? {
        try {
            return he()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so callers that are cancelled still stop.
            throw e
        } catch (e: Throwable) {
            return null
        }
    }
}
