package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The call alert's button (declared nowhere, written from AlertComponents.AlertSection's construction, kind 7): a
 * call that rings here is answered (CallController.acceptCall, on the app's scope that the injector holds), any other
 * is hung up (CallController.endCall with the hang-up code 3, as hangUp uses). Guess: the button's two actions follow
 * its two labels (BooleanContentLambda kind 3); without the call engine it does nothing.
 */
class InjectorLambda(
    private val injector: Injector,
    private val call: CallInfo2,
    private val controller: CallController?,
    @Suppress("unused") private val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        val calls = controller ?: return Unit
        if (call.incoming && call.status == CallStatus.Alerting) {
            val scope = injector.registry.rootScope.getOrNull<CoroutineScope>(CoroutineScope::class) ?: return Unit
            scope.launch { calls.acceptCall(call.callId) }
        } else {
            calls.endCall(3, call.callId)
        }
        return Unit
    }
}
