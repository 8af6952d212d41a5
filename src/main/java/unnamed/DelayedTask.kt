package unnamed

import android.os.SystemClock

class DelayedTask(private val mode: Byte,private val owner: BluetoothMeshTransport,private val delayMs: Long){

    suspend fun runSuspend() {
        when (mode) {
            0.toByte() -> {
                // In this mode delayMs is an elapsed-realtime deadline
                val rem = delayMs - SystemClock.elapsedRealtime()
                // A past deadline gives a zero wait, never a negative one.
                val d = if (rem < 0L) 0L else rem
                RelayScheduler.delay(d)
                owner.connectTimeout = null
                owner.idleDeadline = Long.MAX_VALUE
                val reg = owner.inboundLinks
                val now = SystemClock.elapsedRealtime()
                var changed = false
                for (e in reg.entries.values) {
                    val pending = e.pending
                    // Only entries past their expiry are promoted; the rest stay pending.
                    if (pending != null && now >= reg.expiryOf(e)) {
                        e.pending = null
                        e.active = pending
                        // A timestamp is recorded only when flag was unset; flag is cleared either
                        // way.
                        if (!e.flag) e.history.addLast(now)
                        e.flag = false
                        e.stamp = now
                        changed = true
                    }
                }
                // Null when nothing was promoted, so no snapshot is taken.
                owner.syncCachedEntries(if (changed) reg.snapshot() else null)
            }
            1.toByte() -> {
                val timer = owner.delayer
                timer.delay(delayMs)
                owner.scheduleFlip()
            }
            else -> {
                RelayScheduler.delay(delayMs)
                owner.reset()
            }
        }
    }
}
