package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the system's view of calls in step with the call state the signaling
 * layer reports.
 */
class TelecomCallSync(
    private val system: CallController,
    private val telecom: CallProvider,
    appScope: CoroutineScope,
    private val logger: Logger3,
) {
    // Where the call service's start runs processCalls (Syncer kind 6, StartupTask kind 9).
    @JvmField val scope = appScope

    // The call the system is currently showing, if any.
    @Volatile private var activeCall: TelecomCall? = null

    private val activeCallFlow = MutableStateFlow<CallInfo?>(null)
    // The active call's state as the call service and the container read it.
    @JvmField val activeCallState = activeCallFlow.asStateFlow()

    // The last call the system refused; it is not offered to the system again.
    private var lastCallId: String? = null

    /**
     * Tells the system about the call and starts watching it. Returns null when the
     * system refuses it, or already refused it.
     */
    suspend fun placeCall(info: CallSnapshot, walkie: Boolean): TelecomCall? =
        if (info.callId == lastCallId) {
            null // already asked the system about it
        } else {
            val call = TelecomCall(info.callId, info.peerId, info.outgoing, info.walkie)
            // When walkie is false the system is never asked, so the call takes the refused path
            // below and its id lands in lastCallId.
            val routed = if (walkie) {
                telecom.placeCall(
                    PlacementRequest(info.peerId, info.outgoing, info.walkie),
                    AnswerHandler(this, call),
                    DisconnectHandler(this, call),
                )
            } else null
            when {
                routed != null -> {
                    call.setController(routed)
                    // activeCall is set before the watcher is launched, so the watcher starts with
                    // this call already active.
                    activeCall = call
                    call.setMonitorJob(scope.launch { monitorCall(call) })
                    val state = (if (info.outgoing) "outgoing" else "incoming") + (if (info.walkie) ", walkie" else "")
                    logger.log("call ${info.callId}: added to the system ($state)")
                    call
                }
                else -> {
                    // Remember it so we don't keep asking forever.
                    lastCallId = info.callId
                    logger.log("call ${info.callId}: refused by the system")
                    // A refused incoming call that is still alerting is acknowledged. Any other
                    // refused call has its offer sent again.
                    if (!info.outgoing && info.status == CallStatus.Alerting) {
                        system.ackAlerting(2, info.callId)
                    } else {
                        system.resendOffer()
                    }
                    null
                }
            }
        }

    /** The call we're already in, only if it's the same one - or a copy of it. */
    suspend fun reuseActiveCall(info: CallSnapshot): TelecomCall? = when (val current = activeCall) {
        null -> null
        else -> when {
            // Already in it.
            current.callId() == info.callId -> current
            // It's a copy of our call: both sides called at once. Relabel and move on.
            current.peer() == info.peerId && info.status != CallStatus.Ended -> {
                logger.log("call ${info.callId}: carries the system's call of ${current.callId()} (glare)")
                current.relabel(info.callId)
                current
            }
            // A different call entirely.
            else -> { endCall(current, CallEndReason.LOCAL); null }
        }
    }

    /**
     * Sends a call's audio to the earpiece once the system reports its audio routes,
     * unless the current route was already seen. Safe to call repeatedly.
     */
    suspend fun routeAudioToEarpiece(call: TelecomCall) {
        if (!call.isAudioRouted()) return
        val info = call.callInfo() ?: return
        val earpiece = AudioRoutes.findRoute(info, call.isOutgoing()) ?: return
        val current = info.current.id
        // routedTo keeps the last route id acted on, so repeat calls with the same current route
        // send no audio command.
        if (call.routedTo() != current) {
            call.setRoutedTo(current)
            logger.log("call ${call.callId()}: walkie on the earpiece unasked; audio to ${earpiece.name}")
            call.controller().routeAudio(earpiece)
        }
    }

    /**
     * Removes one call from the system and cancels everything watching it.
     * Only clears activeCall if this IS the active call.
     */
    suspend fun endCall(call: TelecomCall, reason: CallEndReason) {
        // Clear active reference before we tear anything down.
        if (activeCall === call) {
            // Both the field and the published state are cleared before the disconnect, so readers
            // of activeCallState stop seeing the call first.
            activeCall = null
            activeCallFlow.value = null
        }
        // The monitor job may be null if watching never started.
        call.monitorJob()?.cancel()
        if (call.isEndedBySystem()) {
            // Already disconnected from below; nothing to tell it.
            logger.log("call ${call.callId()}: the system ended it")
        } else {
            call.controller().disconnect(reason)
            logger.log("call ${call.callId()}: disconnected from the system ($reason)")
        }
    }

    /**
     * Brings the system's call in line with what the signaling layer reported: walkie
     * audio to the earpiece, answered once no longer alerting, and active once connected.
     */
    suspend fun activateCall(call: TelecomCall, info: CallSnapshot) {
        if (info.walkie && !call.isAudioRouted()) {
            call.prepareForAnswer()
            call.setAudioRoute(null as RouteOption?)
            routeAudioToEarpiece(call)
        }
        // Answering waits until the report is no longer alerting, and is skipped for calls already
        // active or ending.
        if (!call.isActive() && !call.isEnding() && info.status != CallStatus.Alerting) {
            call.beginAnswer()
            if (!call.isAnswerRejected()) {
                val answered = call.controller().awaitAnswer()
                if (!answered) logger.log("call ${call.callId()}: the system did not take the answer")
            }
        }
        // A held call is not set active, even when the report says connected.
        if (call.isActive() && !call.isHeld() && info.status == CallStatus.Connected) {
            call.markActive()
            val id = call.controller().setActive()
            if (!id) logger.log("call ${call.callId()}: the system did not set it active")
        }
    }

    /**
     * Follows the system's audio routes for the call while it is added: the call keeps the last report, the active
     * call publishes it, and a walkie is moved off the earpiece.
     */
    private suspend fun monitorCall(call: TelecomCall) {
        call.controller().routes.collect { info ->
            call.setCallInfo(info)
            if (activeCall === call) activeCallFlow.value = info
            if (call.isWalkie()) routeAudioToEarpiece(call)
        }
    }

    /** Accepts a call the system is showing. */
    suspend fun answerCall(call: TelecomCall): Boolean {
        // The flag is raised before asking the system and lowered on refusal, so it stays true
        // only for an accepted call.
        call.setAccepting(true)
        val accepted = system.acceptCall(call.callId())
        if (!accepted) {
            call.setAccepting(false)
        }
        logger.log("call ${call.callId()}: answered by the system${if (accepted) "" else ", but it no longer rings"}")
        return accepted
    }

    /** Routes the active call's audio to [route]. */
    suspend fun routeAudio(route: RouteOption): Boolean {
        val call = activeCall ?: return false
        call.setAudioRoute(route)
        val ok = call.controller().routeAudio(route)
        logger.log("call ${call.callId()}: audio to ${route.route} (${route.name})${if (ok) "" else " refused"}")
        return ok
    }

    suspend fun routeAudioById(id: String): Boolean {
        // Returns false when no call is published or none of its routes has this id.
        val call = activeCallFlow.value ?: return false
        val route = call.available.firstOrNull { it.id == id } ?: return false
        return routeAudio(route)
    }

    /**
     * Decides what to do about the call the signaling layer just reported to us.
     */
    suspend fun handleIncomingCall(info: CallSnapshot?, walkie: Boolean) {
        if (info != null) {
            // For an Ended report of a different call this has already ended the active call with
            // LOCAL and returned null, so no reason below is computed for it.
            var call = reuseActiveCall(info)
            if (info.status == CallStatus.Ended) {
                // The call is over: end the system's call, if any, with a reason that
                // matches why it ended.
                if (call != null) {
                    // Active or ending counts as answered, so only incoming calls in neither state
                    // reach the MISSED or REJECTED branch.
                    val answered = call.isActive() || call.isEnding()
                    val error = info.endReason
                    // Order decides the reason. A missed call with error 2 is MISSED, not BUSY. An
                    // unanswered incoming call with no error that the remote did not end is
                    // REJECTED.
                    val reason = when {
                        info.missed -> CallEndReason.MISSED
                        error != null && error == 2 -> CallEndReason.BUSY
                        error != null && error in failureCodes -> CallEndReason.ERROR
                        info.remoteEnded -> CallEndReason.REMOTE
                        !info.outgoing && !answered ->
                            if (error != null && error == 3) CallEndReason.MISSED else CallEndReason.REJECTED
                        else -> CallEndReason.LOCAL
                    }
                    endCall(call, reason)
                }
                return
            }
            if (call == null) {
                // A refused call stops here and is never activated.
                call = placeCall(info, walkie) ?: return
            }
            activateCall(call, info)
        }
    }

    /**
     * Follows the call engine's current call for as long as the scope lives, handing each report to
     * handleIncomingCall. Guess: the system is always asked ([RefreshAction]'s force is true); the
     * parameter is the one the resuming frame passes, unused.
     */
    suspend fun processCalls(@Suppress("UNUSED_PARAMETER") unused: Any?) {
        (system.callState as kotlinx.coroutines.flow.Flow<*>).collect(RefreshAction(this, true))
    }

    companion object {
        // End codes that count as an error rather than a refusal or a busy line.
        private val failureCodes = setOf(4, 5, 6)
    }
}
