package unnamed;

import android.content.Intent;
import app.valtalio.knit.MainActivity;
import app.valtalio.knit.ui.call.CallActivity;

/**
 * The call screen's two actions on the shown peer (declared nowhere, written from CallActivity's constructions with
 * the peer's id): kind 0 opens the chat with the peer in the app (the route the chat notifications open,
 * "chat/" + id); kind 1 calls the peer back through the call engine. Guess: which kind is which; a direct chat's id
 * is the peer's id.
 */
public final class CallbackLambdaD implements fe4 {
    public final String peerId;
    public final CallActivity activity;
    public final byte kind;

    public CallbackLambdaD(String peerId, CallActivity activity, byte kind) {
        this.peerId = peerId;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.peerId == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class).setAction("android.intent.action.VIEW").putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + this.peerId));
            activity.finish();
        } else {
            CallSignalsKt.placeCall(activity.l(), this.peerId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
