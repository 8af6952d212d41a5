package unnamed;

import android.content.Intent;
import app.valtalio.knit.MainActivity;
import app.valtalio.knit.ui.call.CallActivity;

/**
 * The call screen's seven activity actions (declared nowhere, written from CallActivity's constructions, kinds 0-6,
 * in the order the screen takes them): 0 opens the app over the call screen; 1 and 2 press and release the walkie's
 * push-to-talk (WalkieSession); 3 switches the shown call between live and walkie (StartCallCoroutine kind 3); 4 and
 * 5 start and cancel the speech model's download; 6 dismisses the transcript offer (CallActivityCoroutine 2). Guess: the
 * meaning of each kind, from its place among the screen's arguments; a missing dependency does nothing.
 */
public final class CallbackLambdaB implements fe4 {
    public final CallActivity activity;
    public final byte kind;

    public CallbackLambdaB(CallActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 1:
                if (activity.H0 != null) {
                    WalkieTurnsKt.press(activity.H0);
                }
                break;
            case 2:
                if (activity.H0 != null) {
                    WalkieTurnsKt.release(activity.H0);
                }
                break;
            case 3: {
                CallSnapshot call = (CallSnapshot) activity.l().callState.getValue();
                if (call != null) {
                    ChatUiUtilsKt.x(ChannelUtils.M(activity), null, null, new StartCallCoroutine(activity, call.callId, null, (byte) 3), 3);
                }
                break;
            }
            case 4:
                if (activity.K0 != null) {
                    activity.K0.tryStartDownload();
                }
                break;
            case 5:
                if (activity.K0 != null) {
                    activity.K0.cancelDownload();
                }
                break;
            default:
                ChatUiUtilsKt.x(ChannelUtils.M(activity), null, null, new CallActivityCoroutine(activity, true, null, (byte) 2), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
