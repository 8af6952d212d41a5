/*
 * Runs one outgoing call from dialing to its end, posting a response for each stage through
 * parentScope.launchResponse together with the dial job. The ringing result is consumed, and it is
 * reported only when a real session was supplied. The end result then decides between a failure
 * report and a release report with a listener callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class CallStartCoroutine {
    private suspend fun CallHandle2.startCallCoroutine(
        endListener: CallEndListener,
        parentScope: CoroutineScope,
        session: CallSession,
        dialRequest: DialRequest
    ) {
        // UNDISPATCHED runs sendDtmf on the current thread until it first suspends, so dialing
        // starts before ringing is awaited.
        val launched = parentScope.launch(
            start = CoroutineStart.UNDISPATCHED
        ) {
            dialRequest.sendDtmf()
        }

        val ringResult = awaitRinging()
        ringResult.consume()
        // NullSession marks that no session callback was supplied
        if (session !== NullSession) {
            parentScope.launchResponse(
                launched,
                DialResponse(session, dialRequest, ringResult, null, 10)
            )
        }

        val endResult = awaitEnd(EventPass.Main)
        if (endResult == null) {
            parentScope.launchResponse(
                launched,
                CallFailure(dialRequest, null, 0)
            )
        } else {
            endResult.consume()
            parentScope.launchResponse(
                launched,
                CallRelease(dialRequest, null, 4)
            )
            endListener.onCallEnded(CallTime(endResult.endedAt))
        }
    }
}
