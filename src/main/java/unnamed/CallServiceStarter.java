/*
 * Starts the call foreground service only after a record-audio permission check returns 0; any
 * other result logs a warning and returns. An IllegalStateException from the start call is logged
 * under the same tag and is not rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.valtalio.knit.ui.call.CallService;

public final class CallServiceStarter {
    public static void startService(Context context) {
        context.getClass();
        if (LazyFactory.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            Log.w("AppCall", "call service not started: no microphone grant; the call screen asks for it");
            return;
        }
        try {
            Intent intent = new Intent(context, CallService.class);
            context.startForegroundService(intent);
        } catch (IllegalStateException e) {
            Log.w("AppCall", "call service not started: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
