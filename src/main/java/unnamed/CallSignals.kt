package unnamed

import app.valtalio.knit.mesh.protocol.CallPayload
import app.valtalio.knit.mesh.protocol.Protocol
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Answers an incoming call that is still alerting with [reason] (a CallPayload REASON_* code; TelecomCallSync passes
 * REASON_BUSY when the system refuses the call): the peer gets a decline with that reason and the call ends here.
 * Guess: the acknowledgement is a decline; a call no longer alerting is left alone.
 */
suspend fun CallController.ackAlerting(reason: Int, callId: String) {
    val session = sessionLock.withLock { sessions[callId]?.takeIf { it.state == CallStatus.Alerting } } ?: return
    // endCall tells the peer (notifyEnd: a decline with the reason)
    val events = sessionLock.withLock { CallController.endCall(this, session, reason, null, true, 12) }
    publish(events)
}

/**
 * Tells the peer that this end ended [session] with [code] (CallController.endCall when it notifies): an incoming call
 * still alerting is declined, with the code as its reason (as ackAlerting's busy); an outgoing call not yet answered
 * is cancelled; any other is ended. Guess: only a decline carries a reason.
 */
fun CallController.notifyEnd(session: CallSession3, code: Int) {
    val phase = when {
        !session.outgoing && session.state == CallStatus.Alerting -> CallPayload.PHASE_DECLINE
        session.outgoing && (session.state == CallStatus.Calling || session.state == CallStatus.Ringing) -> CallPayload.PHASE_CANCEL
        else -> CallPayload.PHASE_END
    }
    val signal = CallPayload(session.id, phase, rsn = if (phase == CallPayload.PHASE_DECLINE) code else null)
    scope.launch { relay.callRemote(session.peerId, signal) }
}

/**
 * Accepts the incoming call [callId] (answered on the call screen or through the system, TelecomCallSync.answerCall):
 * a call still alerting here is marked accepted and connecting, and the change is published; its media connection
 * is loaded and answers the offer's description, and the caller gets the answer over the relay. The call is
 * connected once its peer connection connects ([onMediaEvent]); a description it cannot answer ends the call
 * (REASON_MEDIA). False when no such call rings any more. Guess: an offer that carried no description (a peer that
 * sends none) gets an answer without one, and the call counts as connected once it is sent.
 */
suspend fun CallController.acceptCall(callId: String): Boolean {
    val session = sessionLock.withLock {
        sessions[callId]?.takeIf { !it.outgoing && it.state == CallStatus.Alerting }?.also {
            it.markAccepted()
            it.answeredAt = System.currentTimeMillis()
            it.state = CallStatus.Connecting
        }
    } ?: return false
    publish(to3.s)
    val offer = offers.remove(callId)
    val sdp = offer?.let { loadMedia(session).answer(it) }
    if (offer != null && sdp == null) {
        publish(sessionLock.withLock { CallController.endCall(this, session, CallPayload.REASON_MEDIA, null, true, 12) })
        return true
    }
    relay.callRemote(session.peerId, CallPayload(session.id, CallPayload.PHASE_ANSWER, sdp = sdp))
    if (sdp == null && sessionLock.withLock { session.state == CallStatus.Connecting && contains(session) }) {
        session.connectedNow()
        publish(to3.s)
    }
    return true
}

/**
 * Loads [session]'s media connection through the controller's connections (WebRtcAudioManager.load), which reports
 * to [CallMediaEvents]. Guesses: no ICE servers (no line of this version hands a call any: README), neither relay
 * only nor direct.
 */
fun CallController.loadMedia(session: CallSession3): PeerEventListener =
    connections.load(emptyList<IceServerConfig>(), false, false, CallMediaEvents(this, session)).also { session.audioState = it }

/** The sink a call's media connection reports to (WebRtcConnection.eventSink): each event is handled on the scope. */
class CallMediaEvents(private val calls: CallController, private val session: CallSession3) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        calls.scope.launch { calls.onMediaEvent(session, event) }
        return Unit
    }
}

/**
 * What [session]'s media connection reported: its candidates gathered after the description went go to the peer
 * (PHASE_CANDS); connected, the call shows connected; failed, the call ends (REASON_MEDIA) and the peer is told.
 * A lost connection may come back, and a TURN server's error was logged: neither changes the call.
 */
suspend fun CallController.onMediaEvent(session: CallSession3, event: Any?) {
    when (event) {
        is LateCandidates -> relay.callRemote(session.peerId, CallPayload(session.id, CallPayload.PHASE_CANDS, cand = event.candidates))
        ConnectedEvent.INSTANCE -> if (sessionLock.withLock { contains(session) && session.state == CallStatus.Connecting }) {
            session.markConnected()
            session.connectedNow()
            publish(to3.s)
        }
        FailedEvent.INSTANCE -> publish(sessionLock.withLock { CallController.endCall(this, session, CallPayload.REASON_MEDIA, null, true, 12) })
    }
}

/**
 * Sends the offer of each outgoing call still waiting for an answer again (TelecomCallSync, when the system refuses a
 * call): each one's media connection makes the offer afresh and the peer gets it over the relay.
 */
suspend fun CallController.resendOffer() {
    val waiting = sessionLock.withLock {
        sessions.values.filter { it.outgoing && (it.state == CallStatus.Calling || it.state == CallStatus.Ringing) }
    }
    for (session in waiting) {
        val sdp = session.audioState?.offer() ?: continue
        val offer = CallPayload(session.id, CallPayload.PHASE_OFFER, sdp = sdp,
            m = if (session.autoAnswer) CallPayload.MEDIA_WALKIE else CallPayload.MEDIA_AUDIO)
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

/**
 * Calls [peerId] (the call screen's call-back action, CallbackLambdaD 1): a new outgoing call is held in Calling and
 * published, its media connection is loaded, and the peer gets its offer (the connection's description) over the relay.
 * Guess: this version's call engine holds no other way to place a call; the call id is a random UUID. A walkie
 * [mode] (the chat's startCall) holds the call as a walkie (autoAnswer), as setMode does.
 */
@JvmOverloads
fun CallController.placeCall(peerId: String, mode: TalkMode = TalkMode.LIVE) {
    val session = CallSession3(java.util.UUID.randomUUID().toString(), peerId, System.currentTimeMillis())
    session.autoAnswer = mode == TalkMode.WALKIE
    scope.launch {
        val media = loadMedia(session)
        sessionLock.withLock { sessions[session.id] = session }
        publish(to3.s)
        endUnanswered(session, ConnectionStateMapper(this@placeCall, 1))
        val sdp = media.offer()
        // a call hung up while its offer was made is not offered
        if (sessionLock.withLock { contains(session) }) relay.callRemote(peerId, CallPayload(session.id, CallPayload.PHASE_OFFER, sdp = sdp,
            m = if (session.autoAnswer) CallPayload.MEDIA_WALKIE else CallPayload.MEDIA_AUDIO))
    }
}

/**
 * Starts a call in [mode] to the peer of the chat [chatId] (the chat screen's call and walkie buttons, SuspendTask4
 * kind 7): null when the call is placed (by [placeCall], held in [mode]), else why not. Guesses, from the four
 * reasons the caller shows: a group, nearby, mesh public or commons chat needs a direct chat; any call still held
 * here makes it busy; the peer's contact flags must carry CAP_CALL (live) or CAP_WALKIE (walkie), else it is too
 * old; a live call needs a network and a ready relay (the endpoint's checks), else no relay carries it.
 */
suspend fun CallController.startCall(chatId: String, mode: TalkMode): CallFailure? {
    if (chatId == "nearby" || chatId == "m-public" || chatId.startsWith("g-") || chatId.startsWith("c-")) {
        return CallFailure.NEEDS_DM
    }
    if (sessionLock.withLock { sessions.values.any { it.state != CallStatus.Ended } }) return CallFailure.BUSY
    val flags = suspendCoroutineUninterceptedOrReturn<Any?> { endpoint.contactFlags.invoke(chatId, it) } as Long
    val needed = if (mode == TalkMode.WALKIE) Protocol.CAP_WALKIE else Protocol.CAP_CALL
    if (flags and needed == 0L) return CallFailure.TOO_OLD
    val relayed = endpoint.hasNetwork.invoke() as Boolean && endpoint.relayReady.invoke() as Boolean
    if (mode != TalkMode.WALKIE && !relayed) return CallFailure.NO_RELAY
    placeCall(chatId, mode)
    return null
}

/**
 * Handles a call signal from [peerId] sent at [sentAt] (MeshRelay2.inbound, through RelayJob and ActionDispatcher3
 * kind 2): an offer rings here as a new incoming call, ringing and answer move an outgoing call on, candidates go to
 * the call's media connection, and decline, cancel or end end the call. Each change is published as the controller's
 * state; a new incoming call tells the caller that it rings (guess: PHASE_RINGING, which the caller's side awaits). Guesses: an offer for a call already held, or ended lately (its tomb is kept), is ignored; the end code is the signal's reason (REASON_USER when
 * it has none); the incoming call's media connection is made when it is accepted (acceptCall), not here: the offer's
 * description waits in offers.
 */
suspend fun CallController.dispatchPayload(peerId: String, payload: CallPayload, sentAt: Long) {
    if (payload.ph == CallPayload.PHASE_OFFER) {
        // an offer sent longer ago than a call rings (one a relay kept while this phone was away) has rung out
        if (System.currentTimeMillis() - sentAt >= RING_TIMEOUT_MS) return
        // a call of a kind this phone does not take (the call settings' live and walkie-talkie switches) is refused as
        // busy, as the system's refusal is (TelecomCallSync), and not held; its tomb keeps the offer, sent again, from ringing
        if (takes.invoke(payload.m != CallPayload.MEDIA_WALKIE) == false) {
            relay.callRemote(peerId, CallPayload(payload.id, CallPayload.PHASE_DECLINE, rsn = CallPayload.REASON_BUSY))
            synchronized(tombs) { tombs.add(CallTomb(payload.id, CallPayload.REASON_BUSY, null, System.currentTimeMillis())) }
            saveTombs()
            return
        }
        val ended = synchronized(tombs) { tombs.any { it.i == payload.id } }
        val session = CallSession3(payload.id, peerId, false, sentAt, CallStatus.Alerting, null)
        session.autoAnswer = payload.m == CallPayload.MEDIA_WALKIE
        val added = !ended && sessionLock.withLock {
            if (sessions.containsKey(payload.id)) return@withLock false
            sessions[payload.id] = session
            payload.sdp?.let { offers[payload.id] = it }
            true
        }
        if (added) {
            publish(to3.s)
            endUnanswered(session, ConnectionStateMapper(this, 2))
            // the caller hears that it rings here (its call moves from Calling to Ringing)
            relay.callRemote(peerId, CallPayload(payload.id, CallPayload.PHASE_RINGING))
        }
        return
    }
    val session = sessionLock.withLock { sessions[payload.id]?.takeIf { it.peerId == peerId } } ?: return
    when (payload.ph) {
        CallPayload.PHASE_RINGING -> if (session.outgoing && session.state == CallStatus.Calling) {
            session.state = CallStatus.Ringing
            publish(to3.s)
        }
        CallPayload.PHASE_ANSWER -> if (session.outgoing && session.state != CallStatus.Ended) {
            // with a description the call connects as its peer connection does (onMediaEvent); guess: an answer
            // without one (a peer that sends none) connects the call at once
            val media = session.audioState?.takeIf { payload.sdp != null }
            session.markAccepted()
            session.answeredAt = System.currentTimeMillis()
            if (media != null) session.state = CallStatus.Connecting else session.connectedNow()
            publish(to3.s)
            if (media != null && !media.setRemoteAnswer(payload.sdp!!)) {
                publish(sessionLock.withLock { CallController.endCall(this, session, CallPayload.REASON_MEDIA, null, true, 12) })
            }
        }
        CallPayload.PHASE_CANDS -> session.audioState?.addRemoteCandidates(payload.cand.orEmpty())
        CallPayload.PHASE_DECLINE, CallPayload.PHASE_CANCEL, CallPayload.PHASE_END -> {
            // the other side ended it (CallSnapshot.remoteEnded; an incoming call it gave up before it started is missed)
            session.markDisconnected()
            val events = sessionLock.withLock {
                CallController.endCall(this, session, payload.rsn ?: CallPayload.REASON_USER, null, false, 12)
            }
            publish(events)
        }
    }
}

/**
 * How long a call rings unanswered: as long as its ring notification (CallNotifier, setTimeoutAfter). Guess: the call
 * ends then on both sides, as the first commit's ConnectionStateMapper ends it: the caller's (kind 1) still calling
 * as unreachable (4), ringing as timed out (REASON_TIMEOUT); the callee's (kind 2) still alerting as timed out, the
 * caller told.
 */
private const val RING_TIMEOUT_MS = 50_000L

private fun CallController.endUnanswered(session: CallSession3, ends: ConnectionStateMapper) {
    scope.launch {
        // from when the call was placed (an incoming call: when its offer was sent)
        delay(session.createdAt + RING_TIMEOUT_MS - System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        publish(sessionLock.withLock {
            if (contains(session) && (session.outgoing || session.state == CallStatus.Alerting)) ends.map(session) as List<Any?> else to3.s
        })
    }
}

/** The call's media started now: it shows connected, with its time running from here (CallSnapshot.startedAt, live). */
private fun CallSession3.connectedNow() {
    state = CallStatus.Connected
    startedAt = System.currentTimeMillis()
    markStarted()
}

/** A call signal that came in over the relay (ActionDispatcher3 kind 2): handled by [dispatchPayload]. */
suspend fun CallController.onRemoteCandidates(request: ForwardRequest) =
    dispatchPayload(request.peerId, request.payload, request.sentAt)
