package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.valtalio.knit.ui.call.stt.SttDownloadService;

/** SttDownloadService's companion: starts the service that keeps a speech model download alive and shows it. */
public final class SttDownloadServiceCompanion {

    /**
     * Starts the download service in the foreground; a refusal (the app may not start a foreground service, for
     * example from the background) is logged, and the download goes on without it.
     */
    public static void start(Context context) {
        try {
            context.startForegroundService(new Intent(context, SttDownloadService.class));
        } catch (IllegalStateException e) {
            Log.w("KnitCall", "speech model download service not started: " + e.getMessage());
        }
    }
}
