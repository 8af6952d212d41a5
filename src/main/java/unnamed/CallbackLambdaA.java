package unnamed;

import app.valtalio.knit.ui.call.CallActivity;

/**
 * The call screen's two actions on the call it shows (declared nowhere, written from CallActivity's two
 * constructions; each reads the record state when invoked, so it acts on the latest call): built (activity, state)
 * it answers the call, through the activity's answer path (which asks for the microphone first); built (state,
 * activity) it hangs the call up with the user's reason, as the notification's Decline (1, REASON_USER: a ringing
 * call is declined, not missed). Guess: which order is which; no call shown does nothing.
 */
public final class CallbackLambdaA implements fe4 {
    public final CallActivity activity;
    public final MutableState2 callState;
    public final boolean answer;

    public CallbackLambdaA(CallActivity activity, MutableState2 callState) {
        this.activity = activity;
        this.callState = callState;
        this.answer = true;
    }

    public CallbackLambdaA(MutableState2 callState, CallActivity activity) {
        this.activity = activity;
        this.callState = callState;
        this.answer = false;
    }

    @Override
    public final Object invoke() {
        CallSnapshot call = (CallSnapshot) this.callState.getValue();
        if (call != null) {
            if (this.answer) {
                this.activity.k(call.callId);
            } else {
                this.activity.l().endCall(1, call.callId);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
