package unnamed

import app.valtalio.knit.mesh.protocol.CallPayload
import kotlinx.coroutines.sync.Mutex

/**
 * Passes [callId] to the session's audio link while the session is still current, and logs when
 * the link refuses it.
 */
class CallRestartContinuation(

    val owner: CallManager,

    val callId: String,

    val callSession: CallSession,

    val payload: CallPayload,

) {

    suspend fun invoke() {
        val session = callSession
        val mutex: Mutex = owner.mutex
        // Holding the lock only for the check keeps a slow applyAnswer from blocking others on
        // this mutex.
        mutex.lock(null)
        // Only the session check runs under the lock; the audio link is called after releasing it.
        val listener = try {
            val audio = session.audioState
            if (audio == null || !owner.isCurrent(session)) null else audio
        } finally {
            mutex.unlock(null)
        }
        // With no audio link or a stale session nothing is applied or logged.
        if (listener == null) return
        val ok = listener.applyAnswer(callId)
        if (!ok) {
            // A refused answer is only logged and not retried.
            owner.logger("call ${session.id}: restart ${payload.gen}'s answer refused")
        }
    }
}
