/*
 * Runs the pass shortcut under a mutex so two runs never overlap, and logs and swallows its
 * failures, except cancellation. launch lets a caller that holds a raw continuation start that
 * run. The class also holds a state flow seeded with a pair of empty sets, and a dispatcher built
 * from that flow and the host's style flow.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class ShortcutLauncher(
    val host: ChatNotificationHelper,
    private val store: NotificationHelper,
    @JvmField val scope: CoroutineScope,
    val passTrigger: Lazy<*>,
    val shortcutTrigger: Lazy<*>,
) : ShortcutHandle {
    companion object {
        private const val TAG = "KnitShortcuts"
    }

    private val lock: Mutex = kotlinx.coroutines.sync.Mutex()
    val started = AtomicBoolean(false)

    val vault: kotlinx.coroutines.flow.MutableStateFlow<ConversationPair> = CryptoComposeUtils.nullSafeValue(ConversationPair(EmptySets.EMPTY, EmptySets.EMPTY))

    val pipeline = CallDispatcher(vault, host.styleFlow, LinkPreviewTask(3, null, 5.toByte()), 0.toByte())

    suspend fun runShortcut(s: String, action: suspend () -> Unit) {
        try {
            action.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "shortcut " + s + " failed", e)
        }
    }

    suspend fun runWithPassShortcut() {
        lock.lock()
        try {
            runShortcut("pass", ShortcutSyncAction(this))
        } finally {
            lock.unlock(null)
        }
    }

    /** [runWithPassShortcut] for a caller that passes its continuation (MainActivity's start, through SuspendBlock). */
    fun launch(continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { runWithPassShortcut() }
        // Runs the block on the caller's thread without dispatch, returning its result or the
        // suspension marker.
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
