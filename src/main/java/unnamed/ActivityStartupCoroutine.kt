package unnamed

import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The call screen's start-up step, run in the activity's scope on every onCreate (declared nowhere, written from
 * CallActivity's construction, kind 5): follows the call engine's current call and starts the call service for
 * each call that it holds (once, and only with microphone access: startCall). Guess: the call followed is the
 * engine's current call (CallController.callState).
 */
class ActivityStartupCoroutine(
    private val activity: CallActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.l().callState.collect { call ->
            if (call is CallSnapshot) activity.startCall(call.callId)
        }
    }
}
