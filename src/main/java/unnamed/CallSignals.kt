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

/**
 * Accepts the incoming call [callId] (answered on the call screen or through the system, CallManager3.answerCall):
 * a call still alerting here is marked accepted and connecting, and the change is published. False when no such call
 * rings any more. Guess: the media answer follows from the accepted session; this version holds no offer handler.
 */
suspend fun CallController.acceptCall(callId: String): Boolean {
    sessionLock.withLock {
        sessions[callId]?.takeIf { !it.outgoing && it.state == CallStatus.Alerting }?.also {
            it.markAccepted()
            it.answeredAt = System.currentTimeMillis()
            it.state = CallStatus.Connecting
        }
    } ?: return false
    publish(to3.s)
    return true
}

/**
 * Sends the offer of each outgoing call still waiting for an answer again (CallManager3, when the system refuses a
 * call): each one's media connection makes the offer afresh and the peer gets it over the relay.
 */
suspend fun CallController.resendOffer() {
    val waiting = sessionLock.withLock {
        sessions.values.filter { it.outgoing && (it.state == CallStatus.Calling || it.state == CallStatus.Ringing) }
    }
    for (session in waiting) {
        val sdp = session.audioState?.offer() ?: continue
        val offer = CallPayload(session.id, CallPayload.PHASE_OFFER, sdp = sdp)
        relay.callRemote(session.peerId, offer)
    }
}

/**
 * The media path of the foreground call, as its connection names it (for example a relay or a direct Wi-Fi link):
 * the call screen shows it under the status. Null without a call or before the connection has a path. Guess: the
 * "media key" the screen asks for is this label.
 */
suspend fun CallController.fetchMediaKey(): String? =
    sessionLock.withLock { sessions.values.lastOrNull() }?.audioState?.currentNetworkLabel()
