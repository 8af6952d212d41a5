package unnamed

import android.content.Context
import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Named locks that keep the CPU awake while a radio step runs (such as "lora-dial"); the radio counts as busy while one is held. */
class PowerPolicy(context: Context) : ConnectionSession {
    private val power: PowerManager? = context.getSystemService(PowerManager::class.java)
    private val locks = HashMap<String, PowerManager.WakeLock>()
    private val held = HashSet<String>()
    private val heldState = MutableStateFlow(false)
    override val busy: StateFlow<Boolean> = heldState

    @Synchronized
    fun acquireLock(tag: String) {
        held.add(tag)
        heldState.value = true
        val lock = locks.getOrPut(tag) { power?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "knit:$tag") ?: return }
        lock.acquire()
    }

    @Synchronized
    fun releaseLock(tag: String) {
        held.remove(tag)
        heldState.value = held.isNotEmpty()
        val lock = locks[tag] ?: return
        if (lock.isHeld) lock.release()
    }
}
