/*
 * A foreground service that shows progress while the speech model downloads. Each start command
 * refreshes the notification from the manager's current model status. It cancels the download when
 * the intent carries the cancel action, and on the first start only it launches a coroutine in the
 * lifecycle scope. The notification's cancel button sends ACTION_CANCEL back to this same service,
 * so cancellation arrives through onStartCommand. When the system reports a foreground-service
 * timeout, onTimeout cancels the download, removes the notification and stops the service.
 */
package app.valtalio.knit.ui.call.stt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

import app.valtalio.knit.R;

import unnamed.ChannelFactory;
import androidx.core.app.NotificationCompat;
import unnamed.CallTranscriptUiKt;
import unnamed.DownloadProgress;
import unnamed.Equality;
import unnamed.GlobalKoin;
import unnamed.LazyFactory;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.LifecycleService;
import unnamed.Logger3;
import unnamed.SpeechModelManager;
import unnamed.SttDownloadServiceCompanion;
import unnamed.TimeoutLambda;
import unnamed.Utils;
import unnamed.UiUtils;
import unnamed.ChatUiUtilsKt;
import unnamed.LazyMode;
import unnamed.Value;

public final class SttDownloadService extends LifecycleService implements GlobalKoin {
    public static final SttDownloadServiceCompanion Companion = new SttDownloadServiceCompanion();
    private static final String ACTION_CANCEL = "app.valtalio.knit.stt.CANCEL";
    private static final int NOTIFICATION_ID = 4102;
    // The speech model manager from the app's container, resolved on first use.
    public final Lazy speechModelHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED,
            () -> GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(SpeechModelManager.class), null, null));
    /**
     * Makes sure the coroutine is launched only once, even across repeated start commands.
     */
    public boolean downloadStarted;
    /**
     * -1 marks a notification posted without known progress, shown as an indeterminate bar.
     */
    public int lastProgress = -1;
    /**
     * Holds the elapsedRealtime of the last post, taken from the monotonic clock so that
     * wall-clock changes do not affect it.
     */
    public long lastUpdateTime;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The notification is posted before the cancel check, so a cancel request still refreshes
        // the notification first.
        showDownloadNotification((Value) ((SpeechModelManager) this.speechModelHolder.getValue()).getModelStatus().getValue());
        if (Equality.areEqual(intent != null ? intent.getAction() : null, ACTION_CANCEL)) {
            ((SpeechModelManager) this.speechModelHolder.getValue()).cancelDownload();
        }
        if (!this.downloadStarted) {
            this.downloadStarted = true;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ChannelFactory.scope(this), null, null, new TimeoutLambda(this, null, (byte) 8), 3);
        }
        // START_NOT_STICKY: after being killed, the service is not restarted automatically.
        return 2;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        ((SpeechModelManager) this.speechModelHolder.getValue()).cancelDownload();
        // Flag 1 is STOP_FOREGROUND_REMOVE, which takes the progress notification down along with
        // the foreground state.
        stopForeground(1);
        stopSelf();
    }

    public final void showDownloadNotification(Value value) {
        Logger3.record(this);
        // Any status that is not a DownloadProgress, including null, is treated as having no
        // progress yet.
        DownloadProgress progress = (DownloadProgress) (value instanceof DownloadProgress ? value : null);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "knit_stt_download");
        builder.setSmallIcon(R.drawable.ic_stat_mesh);
        builder.setContentTitle(getString(R.string.stt_notif_title));
        String text;
        // When progress is known, the text shows the done and total sizes in megabytes; otherwise
        // it shows the starting text.
        if (progress == null || (text = getString(R.string.stt_notif_progress, CallTranscriptUiKt.formatMegabytes(this, progress.done), CallTranscriptUiKt.formatMegabytes(this, progress.total))) == null) {
            text = getString(R.string.stt_notif_starting);
        }
        builder.setContentText(text);
        int percent;
        boolean indeterminate;
        if (progress != null) {
            percent = progressPercent(progress);
            indeterminate = false;
        } else {
            indeterminate = true;
            percent = 0;
        }
        // The maximum is fixed at 100, so the percentage fills the bar directly. With no progress,
        // the bar is indeterminate at 0.
        builder.setProgress(100, percent, indeterminate);
        builder.setCategory("progress");
        builder.setOngoing(true);
        builder.setSilent(true);
        builder.setOnlyAlertOnce(true);
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = launchIntentForPackage != null ? PendingIntent.getActivity(this, 0, launchIntentForPackage, 201326592) : null;
        if (activity != null) {
            builder.setContentIntent(activity);
        }
        // The cancel button has no icon and uses request code 0. It restarts this service with
        // ACTION_CANCEL rather than reaching a receiver.
        builder.addAction(0, getString(R.string.call_settings_speech_model_cancel),
                PendingIntent.getService(this, 0,
                new Intent(this, SttDownloadService.class).setAction(ACTION_CANCEL), 201326592));
        Notification notification = builder.build();
        // This records the same percentage that is drawn in the bar, or -1 when no progress was
        // known.
        this.lastProgress = progress != null ? progressPercent(progress) : -1;
        this.lastUpdateTime = SystemClock.elapsedRealtime();
        // Data sync foreground service type
        int type = 1;
        try {
            UiUtils.startForegroundCompat(this, NOTIFICATION_ID, notification, type);
        } catch (IllegalStateException e) {
            Utils.logWarning("speech model download service refused: ", e.getMessage(), "KnitCall");
        }
    }

    /**
     * Integer division rounds down: done 30 of total 120 gives 3000 / 120 = 25. A total of zero or
     * less gives 0, and done greater than total gives more than 100.
     */
    public static int progressPercent(DownloadProgress progress) {
        if (progress.total > 0L) {
            return (int) ((progress.done * 100L) / progress.total);
        }
        return 0;
    }
}
