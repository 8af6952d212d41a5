package unnamed

import kotlinx.coroutines.Job

/**
 * One call as the system (Telecom) holds it, beside the signaling layer's own call: the system's controls for it once
 * it was added, the watcher that follows it, its audio routes as the system reports them, and how far answering and
 * ending it have gone. TelecomCallSync keeps the active one.
 */
class TelecomCall(
    private var callId: String,
    private val peer: String,
    private val outgoing: Boolean,
    private val walkie: Boolean,
) {
    @Volatile private var controller: PlacedCall? = null
    @Volatile private var monitorJob: Job? = null
    // The routes the system last reported; null until it reports any.
    @Volatile private var callInfo: CallInfo? = null
    @Volatile private var routedTo: String? = null
    @Volatile private var audioRoute: RouteOption? = null
    // Walkie audio is made ready before the call is answered.
    @Volatile private var preparing = false
    @Volatile private var accepting = false
    @Volatile private var answerRejected = false
    @Volatile private var active = outgoing
    @Volatile private var ending = false
    @Volatile private var held = false
    @Volatile private var endedBySystem = false

    fun callId() = callId
    fun peer() = peer
    fun isOutgoing() = outgoing
    fun isWalkie() = walkie

    /** Both sides called at once: the system's call carries the other call's id from now on. */
    fun relabel(id: String) {
        callId = id
    }

    fun controller(): PlacedCall = controller ?: error("call $callId is not added to the system")
    fun setController(placed: PlacedCall) {
        controller = placed
    }

    fun monitorJob() = monitorJob
    fun setMonitorJob(job: Job) {
        monitorJob = job
    }

    fun callInfo() = callInfo
    fun setCallInfo(info: CallInfo?) {
        callInfo = info
    }

    /** True once the system has reported the call's audio routes. */
    fun isAudioRouted() = callInfo != null

    fun routedTo() = routedTo
    fun setRoutedTo(id: String) {
        routedTo = id
    }

    fun setAudioRoute(route: RouteOption?) {
        audioRoute = route
    }

    fun prepareForAnswer() {
        preparing = true
    }

    /** The call is answered here (an outgoing call needs no answer); refused if the system ended it already. */
    fun beginAnswer() {
        answerRejected = endedBySystem
        if (!answerRejected) active = true
    }

    fun isAnswerRejected() = answerRejected

    /** Raised while the user's answer from the system's UI goes to the signaling layer, lowered if it is refused. */
    fun setAccepting(value: Boolean) {
        accepting = value
    }

    fun isActive() = active || accepting
    fun markActive() {
        active = true
        held = false
    }

    fun isEnding() = ending
    fun isHeld() = held
    fun setHeld(value: Boolean) {
        held = value
    }

    fun isEndedBySystem() = endedBySystem

    /** The system disconnected the call (its own UI, another app's call, a lost device). */
    fun markEndedBySystem() {
        endedBySystem = true
        ending = true
    }
}
