package unnamed

import androidx.core.app.NotificationManagerCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The call notifier's two loops (declared nowhere; Syncer starts kinds 0 and 1 on the notifier's scope). Kind 0 rings
 * for an incoming call while it alerts, once a call, and takes the ring down when it stops alerting; kind 1 posts the
 * missed-call entry once for an incoming call that ended unanswered. Guess from CallNotifier's members: both follow
 * the foreground call (callStateFlow), since the relay events carry none in this version.
 */
class CallTask(
    private val notifier: CallNotifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var shownFor: String? = null
        when (kind.toInt()) {
            0 -> notifier.callState.collect { value ->
                val call = value as CallSnapshot?
                if (call != null && call.incoming && call.status == CallStatus.Alerting) {
                    if (shownFor != call.callId) {
                        shownFor = call.callId
                        notifier.showIncomingCall(call)
                    }
                } else if (shownFor != null) {
                    shownFor = null
                    NotificationManagerCompat.from(notifier.owner).cancel("call:ring", 4100)
                }
            }

            else -> notifier.callState.collect { value ->
                val call = value as CallSnapshot?
                if (call != null && call.missed && shownFor != call.callId) {
                    shownFor = call.callId
                    notifier.showMissedCall(call)
                }
            }
        }
    }
}
