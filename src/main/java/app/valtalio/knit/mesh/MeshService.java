package app.valtalio.knit.mesh;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;
import androidx.lifecycle.LifecycleService;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import unnamed.DeviceStateWatcher;
import unnamed.GlobalKoin;
import unnamed.MeshServiceCompanion;
import unnamed.MeshServiceHelper;
import unnamed.PowerPlan;
import unnamed.SettingsStore;
import unnamed.StateFlowHolder;
import unnamed.Syncer;
import unnamed.UiUtils;

/**
 * The mesh as a foreground service. The first start builds the mesh graph off the main thread and
 * hands the outcome to the start-up body (Syncer case 13): power watching, the schedule, the
 * self-heal alarm and the monitor job. A Keystore refusal stands the service down and arms the
 * "app.valtalio.knit.HEAL_MESH" alarm, which starts it again.
 */
public final class MeshService extends LifecycleService implements GlobalKoin {
    public static final MeshServiceCompanion Companion = new MeshServiceCompanion();
    /** The running instance, for isRunning; set in onCreate and cleared in onDestroy. */
    public static volatile MeshService instance;
    public final Lazy powerMonitor = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new DeviceStateWatcher(this));
    public final Lazy ioScope = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> MeshServiceHelper.resolve(SettingsStore.class));
    /** Minutes between scheduled mesh checks; MeshSchedule turns it into the plan. */
    public final AtomicLong intervalSetting = new AtomicLong(15L);
    public volatile boolean stopped;
    public volatile boolean running;
    public volatile boolean standingDown;
    public boolean started;
    public PendingIntent pendingRestart;
    public StateFlowHolder readyWatcher;
    public Job monitorJob;
    public PowerPlan plan;

    public static boolean isRunning(android.content.Context context) {
        return Companion.isRunning(context);
    }

    public static void start(android.content.Context context) {
        Companion.start(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Every start puts the service in the foreground first, as Android requires of a service
        // started with startForegroundService.
        UiUtils.startForegroundCompat(this, 1, buildNotification(), 16);
        String action = intent != null ? intent.getAction() : null;
        // The heal alarm restarts a service that stood down; a running one ignores it.
        if ("app.valtalio.knit.HEAL_MESH".equals(action) && this.standingDown) {
            this.standingDown = false;
            this.started = false;
        }
        if (!this.started) {
            this.started = true;
            BuildersKt.launch((CoroutineScope) this.ioScope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                Object outcome;
                try {
                    outcome = MeshServiceHelper.buildGraph(this);
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                return BuildersKt.withContext(Dispatchers.getMain(), new Syncer((java.io.Serializable) outcome, this, null, (byte) 13), continuation);
            });
        }
        // START_STICKY: Android recreates the mesh after killing it.
        return 1;
    }

    @Override
    public final void onDestroy() {
        this.stopped = true;
        this.running = false;
        MeshServiceHelper.standDown(this);
        JobKt.cancel(((CoroutineScope) this.ioScope.getValue()).getCoroutineContext(), null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final SettingsStore settings() {
        return (SettingsStore) this.settings.getValue();
    }

    public final SettingsStore settingsStore() {
        return (SettingsStore) this.settings.getValue();
    }

    public final AlarmManager alarmManager() {
        return getSystemService(AlarmManager.class);
    }

    /**
     * The PendingIntent that starts this service under a request code: 2 is the heal alarm; any
     * other code (6, the scheduled check) starts it plainly, which brings back a killed mesh.
     */
    public final PendingIntent pendingIntent(int requestCode) {
        Intent intent = new Intent(this, MeshService.class);
        if (requestCode == 2) {
            intent.setAction("app.valtalio.knit.HEAL_MESH");
        }
        return PendingIntent.getService(this, requestCode, intent, 67108864);
    }

    public final void applySchedule(PowerPlan plan) {
        this.plan = plan;
    }

    /** Arms the next mesh check at the plan's interval; a plan without one arms nothing. */
    public final void scheduleChecks() {
        PowerPlan plan = this.plan;
        if (plan == null || plan.intervalMs <= 0L) {
            return;
        }
        this.pendingRestart = pendingIntent(6);
        alarmManager().set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + plan.intervalMs, this.pendingRestart);
    }

    public final void cancelRestart() {
        alarmManager().cancel(this.pendingRestart);
        this.pendingRestart = null;
    }

    /** Called once the mesh is ready: the foreground notification is shown again as running. */
    public final void onReady() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) {
            nm.notify(1, buildNotification());
        }
    }

    public final Notification buildNotification() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null && nm.getNotificationChannel("knit_mesh") == null) {
            nm.createNotificationChannel(new NotificationChannel("knit_mesh", getString(R.string.mesh_channel_name), NotificationManager.IMPORTANCE_MIN));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 67108864);
        return new Notification.Builder(this, "knit_mesh")
                .setSmallIcon(R.drawable.ic_stat_mesh)
                .setContentTitle(getString(this.running ? R.string.mesh_notif_running : R.string.mesh_notif_starting))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }
}
