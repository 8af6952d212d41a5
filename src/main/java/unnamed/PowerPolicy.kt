package unnamed

import android.content.Context
import android.os.PowerManager

/** Named locks that keep the CPU awake while a radio step runs (such as "lora-dial"). */
class PowerPolicy(context: Context) {
    private val power: PowerManager? = context.getSystemService(PowerManager::class.java)
    private val locks = HashMap<String, PowerManager.WakeLock>()

    @Synchronized
    fun acquireLock(tag: String) {
        val lock = locks.getOrPut(tag) { power?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "knit:$tag") ?: return }
        lock.acquire()
    }

    @Synchronized
    fun releaseLock(tag: String) {
        val lock = locks[tag] ?: return
        if (lock.isHeld) lock.release()
    }
}
