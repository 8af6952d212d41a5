package unnamed

import app.valtalio.knit.mesh.protocol.CallPayload
import kotlinx.coroutines.sync.withLock

/**
 * Answers an incoming call that is still alerting with [reason] (a CallPayload REASON_* code; CallManager3 passes
 * REASON_BUSY when the system refuses the call): the peer gets a decline with that reason and the call ends here.
 * Guess: the acknowledgement is a decline; a call no longer alerting is left alone.
 */
suspend fun CallController.ackAlerting(reason: Int, callId: String) {
    val session = sessionLock.withLock { sessions[callId]?.takeIf { it.state == CallStatus.Alerting } } ?: return
    val decline = CallPayload(callId, CallPayload.PHASE_DECLINE, rsn = reason)
    relay.callRemote(session.peerId, decline)
    val events = sessionLock.withLock { CallController.endCall(this, session, reason, null, true, 12) }
    publish(events)
}
