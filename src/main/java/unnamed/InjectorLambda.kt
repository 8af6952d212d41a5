package unnamed

import android.content.Context
import android.content.Intent

/**
 * The call alert's button (declared nowhere, written from AlertComponents.AlertSection's construction, kind 7): a
 * call that rings here is answered as the ring notification's Answer answers it, by the call screen opened with the
 * answer action (CallActivity: the microphone first, then the call, and the call service with its notification), any
 * other is hung up (CallController.endCall with the user's reason 1, as hangUp uses). Guess: the button's two actions
 * follow its two labels (BooleanContentLambda kind 3); without the call engine it does nothing.
 */
class InjectorLambda(
    private val injector: Injector,
    private val call: CallSnapshot,
    private val controller: CallController?,
    @Suppress("unused") private val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        val calls = controller ?: return Unit
        if (call.incoming && call.status == CallStatus.Alerting) {
            val context = injector.registry.rootScope.getOrNull<Context>(Context::class) ?: return Unit
            context.startActivity(CallIntents.createCallIntent(context, call.callId).setAction("app.valtalio.knit.call.ANSWER")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            calls.endCall(1, call.callId)
        }
        return Unit
    }
}
