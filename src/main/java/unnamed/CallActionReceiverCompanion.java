package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.valtalio.knit.ui.call.CallActionReceiver;

/** CallActionReceiver's companion: the broadcasts the call notification's actions send to the receiver. */
public final class CallActionReceiverCompanion {

    /**
     * A broadcast of action to CallActionReceiver for the call: "call_id", and "on" (mute) or "route" (an audio
     * route's id) where given. Actions tell the intents apart, so one request code serves them all; a rebuilt
     * notification replaces the extras (FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE). The mask is the default-argument
     * mask the callers pass; on and route default to none.
     */
    public static PendingIntent pendingIntent(CallActionReceiverCompanion companion, Context context, String action, String callId, Boolean on, String route, int mask) {
        Intent intent = new Intent(context, CallActionReceiver.class).setAction(action).putExtra("call_id", callId);
        if (on != null) {
            intent.putExtra("on", on.booleanValue());
        }
        if (route != null) {
            intent.putExtra("route", route);
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
