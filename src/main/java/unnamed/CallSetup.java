package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.valtalio.knit.R;

/**
 * What the calls need before their notifier runs (declared nowhere; the app's calls start, Syncer kind 6, calls
 * prepare with the notifier's context): the two channels CallNotifier posts into, "knit_calls_v2" (a ringing call,
 * high importance so it can show full screen) and "knit_call_status" (missed calls and the full-screen hint), in the
 * app's group as the other channels are made (ComposeUtilsKt.createNotificationChannels). Guess: the importances.
 */
public final class CallSetup {
    private CallSetup() {
    }

    public static void prepare(Context context) {
        NotificationManagerCompat notifications = NotificationManagerCompat.from(context);
        notifications.createNotificationChannel(ComposeUtilsKt.createNotificationChannel(context, "knit_calls_v2", "knit_grp_app", 4, R.string.channel_calls_name, R.string.channel_calls_desc));
        notifications.createNotificationChannel(ComposeUtilsKt.createNotificationChannel(context, "knit_call_status", "knit_grp_app", 3, R.string.channel_call_status_name, R.string.channel_call_status_desc));
    }
}
