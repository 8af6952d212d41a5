/*
 * Runs one of three coroutine bodies chosen by the label byte. Label 6 starts the call-related
 * components held in a Koin registry. Label 13 takes a mesh startup outcome and either brings the
 * mesh service up or stands it down. Any other label runs native language detection on a text and
 * an optional hint. The coroutine machinery calls m with a scope and continuation; m uses r to
 * build a fresh instance carrying the same captured values, then t runs that instance's body.
 * Captured values sit in firstArg and secondArg, and their types depend on the label.
 */
package unnamed;

import kotlin.Pair;

import org.koin.core.Koin;

import kotlinx.coroutines.Job;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;
import app.valtalio.knit.mesh.MeshService;
import app.valtalio.translatenative.TranslateJni;

import java.io.Serializable;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Suspend lambda shared by several call sites; the label selects which body runs.
public final class Syncer extends ona implements ve4 {

    /**
     * Not final, because r sets it after construction for label 6, where it holds the coroutine
     * scope. For label 13 it holds the startup outcome and for the default label the text to
     * detect.
     */
    public Object firstArg;

    /**
     * Fixed per instance and read by m, r and t to pick the body, so every copy made by r must
     * keep a matching label.
     */
    public final byte label;
    /**
     * Holds the Koin registry for label 6, the MeshService for label 13, and the detection hint
     * for the default label.
     */
    public final Object secondArg;

    /**
     * Used when only one captured value is known at creation, as in label 6, where r fills
     * firstArg afterwards.
     */
    public Syncer(Object obj, Continuation dk, byte initLabel) {
        super(2, dk);
        this.label = initLabel;
        this.secondArg = obj;
    }

    /**
     * Used when both captured values are known up front, as for labels 13 and 15.
     */
    public Syncer(Object first, Object second, Continuation dk, byte initLabel) {
        super(2, dk);
        this.label = initLabel;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object m(Object first, Object second) {

        // Labels 6 and 13 run t and throw its result away, returning unit. Every other label hands
        // back t's return value, which for detection is a DetectResult or null.
        byte lb = label;
        Unit unit = zhb.a;
        switch (lb) {

            case 6: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Syncer) r((Continuation) second, scope)).t(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((Syncer) r((Continuation) second, scope)).t(unit);
            }
        }
    }

    @Override
    public final Continuation r(Continuation dk, Object obj) {

        byte lb = label;
        Object sa = secondArg;
        switch (lb) {

            // The incoming obj becomes firstArg here, so t can later read it back as the
            // CoroutineScope.
            case 6: {
                Syncer lambda = new Syncer((Koin) sa, dk, (byte) 6);
                lambda.firstArg = obj;
                return lambda;
            }
            // For label 13 the obj argument is ignored and both captured values are copied from
            // this instance.
            case 13:
                return new Syncer((Serializable) this.firstArg, (MeshService) sa, dk, (byte) 13);
            // Any label other than 6 and 13 is rebuilt as label 15, with the text and hint copied
            // over.
            default:
                return new Syncer((String) this.firstArg, (String) sa, dk, (byte) 15);
        }
    }

    @Override
    public final Object t(Object input) {

        byte lb = label;
        boolean flag = true;
        // In label 6, each component is started inside its own try block, and any Throwable is
        // wrapped in a Result.Failure. One failing component is logged and skipped, so the ones
        // after it are still started.
        switch (lb) {

            case 6: {
                // Serves both as the success marker for each step and as the value t returns.
                Unit result = zhb.a;
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                // Called on the resumed input before any work, as in every branch of t.
                q79.j(input);
                Koin registry = (Koin) this.secondArg;
                Object systemCallsResult;
                try {
                    // The system's calls are TelecomCallSync (the module registers it; Creator kind 7).
                    TelecomCallSync systemCalls = (TelecomCallSync) registry.get(ry8.a(TelecomCallSync.class), null, null);
                    mb7.x(systemCalls.scope, null, null, new StartupTask(systemCalls, null, (byte) 9), 3);
                    systemCallsResult = result;
                } catch (Throwable th) {
                    systemCallsResult = new kotlin.Result.Failure(th);
                }
                Throwable systemCallsError = m79.a(systemCallsResult);
                if (systemCallsError != null) Log.w("KnitCall", "system calls not started", systemCallsError);

                Object tonesResult;
                try {
                    CallStateHolder tones = (CallStateHolder) registry.get(ry8.a(CallStateHolder.class), null, null);
                    mb7.x(tones.scope, null, null, new BackgroundTask(tones, null, (byte) 4), 3);
                    tonesResult = result;
                } catch (Throwable th) {
                    tonesResult = new kotlin.Result.Failure(th);
                }
                Throwable tonesError = m79.a(tonesResult);
                if (tonesError != null) Log.w("KnitCall", "call tones not started", tonesError);

                Object samplingResult;
                try {
                    ReconnectWatcher watcher = (ReconnectWatcher) registry.get(ry8.a(ReconnectWatcher.class), null, null);
                    // This step stores the value returned by the launch call rather than unit.
                    // Only a thrown Throwable turns it into a Failure.
                    samplingResult = mb7.x(watcher.scope, null, null, new BackgroundTask(watcher, null, (byte) 3), 3);
                } catch (Throwable th) {
                    samplingResult = new kotlin.Result.Failure(th);
                }
                Throwable samplingError = m79.a(samplingResult);
                if (samplingError != null) Log.w("KnitCall", "call media sampling not started", samplingError);

                Object measureResult;
                try {
                    DedupingSyncer syncer = (DedupingSyncer) registry.get(ry8.a(DedupingSyncer.class), null, null);
                    CoroutineScope syncerScope = syncer.scope;
                    // Two MeasureTask bodies, variants 0 and 1, are launched on the same scope, so
                    // they run side by side rather than in sequence.
                    mb7.x(syncerScope, null, null, new MeasureTask(syncer, null, (byte) 0), 3);
                    mb7.x(syncerScope, null, null, new MeasureTask(syncer, null, (byte) 1), 3);
                    measureResult = result;
                } catch (Throwable th) {
                    measureResult = new kotlin.Result.Failure(th);
                }
                Throwable measureError = m79.a(measureResult);
                if (measureError != null) Log.w("KnitCall", "TURN measuring not started", measureError);

                Object callsResult;
                try {
                    CallNotifier notifier = (CallNotifier) registry.get(ry8.a(CallNotifier.class), null, null);
                    CoroutineScope notifierScope = notifier.scope;
                    // Runs before either CallTask is launched. If it throws, neither task starts
                    // and the error is logged as "calls not started".
                    CallSetup.prepare(notifier.owner);
                    mb7.x(notifierScope, null, null, new CallTask(notifier, null, (byte) 0), 3);
                    mb7.x(notifierScope, null, null, new CallTask(notifier, null, (byte) 1), 3);
                    callsResult = result;
                } catch (Throwable th) {
                    callsResult = new kotlin.Result.Failure(th);
                }
                Throwable callsError = m79.a(callsResult);
                if (callsError != null) Log.w("KnitCall", "calls not started", callsError);

                Object recordsResult;
                try {
                    CallManager manager = (CallManager) registry.get(ry8.a(CallManager.class), null, null);
                    recordsResult = mb7.x(manager.scope, null, null, new BackgroundTask(manager, null, (byte) 2), 3);
                } catch (Throwable th) {
                    recordsResult = new kotlin.Result.Failure(th);
                }
                Throwable recordsError = m79.a(recordsResult);
                if (recordsError != null) Log.w("KnitCall", "call records not started", recordsError);

                Object walkieResult;
                try {
                    WalkieSession walkie = (WalkieSession) registry.get(ry8.a(WalkieSession.class), null, null);
                    CoroutineScope walkieScope = walkie.scope;
                    mb7.x(walkieScope, null, null, new WalkieTask(walkie, null, (byte) 0), 3);
                    mb7.x(walkieScope, null, null, new WalkieTask(walkie, null, (byte) 1), 3);
                    walkieResult = result;
                } catch (Throwable th) {
                    walkieResult = new kotlin.Result.Failure(th);
                }
                Throwable walkieError = m79.a(walkieResult);
                if (walkieError != null) Log.w("KnitCall", "walkie not started", walkieError);

                Object speechResult;
                try {
                    ((SpeechModelManager) registry.get(ry8.a(SpeechModelManager.class), null, null)).cleanupOldFiles();
                    speechResult = result;
                } catch (Throwable th) {
                    speechResult = new kotlin.Result.Failure(th);
                }
                Throwable speechError = m79.a(speechResult);
                if (speechError != null) Log.w("KnitCall", "speech model not started", speechError);

                Object keyTermsResult;
                try {
                    ConversationLoader loader = (ConversationLoader) registry.get(ry8.a(ConversationLoader.class), null, null);
                    // The last component started. Its failure is logged like the others, and label
                    // 6 still returns unit.
                    mb7.x(loader.scope, null, null, new BackgroundTask(loader, null, (byte) 22), 3);
                    keyTermsResult = result;
                } catch (Throwable th) {
                    keyTermsResult = new kotlin.Result.Failure(th);
                }
                Throwable keyTermsError = m79.a(keyTermsResult);
                if (keyTermsError != null) Log.w("KnitCall", "speech key terms not started", keyTermsError);
                return result;
            }

            // The outcome is either a Long, used as the schedule input, or a Result.Failure. The
            // success block and the error check below come one after the other, so whichever case
            // holds is handled by one of them.
            case 13: {
                q79.j(input);
                Serializable outcome = (Serializable) this.firstArg;
                MeshService meshService = (MeshService) this.secondArg;
                if (!(outcome instanceof kotlin.Result.Failure)) {
                    Long value = (Long) outcome;
                    // If the service is already stopped, a successful outcome changes nothing.
                    if (!meshService.stopped) {
                        NotificationManager nm = meshService.getSystemService(NotificationManager.class);
                        // Clears notification 11, the same id the failure path uses for its
                        // storage alert, so an earlier alert is removed once startup succeeds.
                        if (nm != null) nm.cancel(11);
                        mb7.x(ai6.M(meshService), null, null, new MeshTask(meshService, null, (byte) 1), 3);
                        mb7.x(ai6.M(meshService), null, null, new MeshTask(meshService, null, (byte) 3), 3);
                        DeviceStateWatcher monitor = (DeviceStateWatcher) meshService.powerMonitor.getValue();
                        Context context = monitor.context;
                        PowerManager pm = monitor.powerManager;
                        // With no PowerManager the screen is treated as interactive.
                        boolean interactive = pm != null ? pm.isInteractive() : true;
                        // Registering a null receiver for the sticky battery broadcast returns the
                        // last such intent without subscribing. A null intent means neither
                        // charging nor low battery.
                        Intent intent = context.registerReceiver(null,
                                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        boolean charging;
                        if (intent != null) {
                            int status = intent.getIntExtra("status", -1);
                            charging = status == 2 || status == 5;
                        } else charging = false;
                        boolean lowBattery;
                        if (intent != null) {
                            int level = intent.getIntExtra("level", -1);
                            int scale = intent.getIntExtra("scale", -1);
                            // A level of 15 on a scale of 100 gives 0.15, which counts as low. An
                            // unknown level or a scale of zero or less never does.
                            lowBattery = level >= 0 && scale > 0 && (float) level / scale <= 0.15F;
                        } else lowBattery = false;
                        PoolStateHolder stateHolder = monitor.poolState;
                        stateHolder.getClass();
                        kotlinx.coroutines.flow.MutableStateFlow state = stateHolder.state;
                        Object current;
                        // A compare-and-set loop, so a concurrent writer cannot be overwritten by
                        // stale data. The value read is only used as the expected value, and the
                        // new PowerState is built from the fresh readings.
                        do {
                            Object stored;
                            current = stored = state.getValue();
                            ((PowerState) stored).getClass();
                        } while (!state.compareAndSet(current, new PowerState(interactive, charging, lowBattery)));
                        PowerSaveFlag saverFlag = monitor.saverFlag;
                        boolean powerSave = pm != null && pm.isPowerSaveMode();
                        saverFlag.flow.setValue(powerSave);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.SCREEN_ON");
                        filter.addAction("android.intent.action.SCREEN_OFF");
                        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                        filter.addAction("android.intent.action.BATTERY_LOW");
                        filter.addAction("android.intent.action.BATTERY_OKAY");
                        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                        // Subscribes the monitor's receiver to screen, power, battery and
                        // power-save changes, so the values seeded above keep being updated.
                        LazyFactory.registerReceiver(context, monitor.receiver, filter, 4);
                        Set modes = MeshSchedule.modes;
                        // The schedule comes from the stored interval setting together with the
                        // Long from the outcome.
                        meshService.applySchedule(MeshSchedule.plan(((Number) meshService.intervalSetting.get()).longValue(), value));
                        if (meshService.pendingRestart != null) meshService.cancelRestart();
                        meshService.running = true;
                        mb7.x((CoroutineScope) meshService.ioScope.getValue(), null, null, new StartupTask(meshService, null, (byte) 6), 3);
                        AlarmManager alarm = meshService.alarmManager();
                        // Built with the same request code 2, component and action as the alarm
                        // the failure path sets. That match is what lets cancel remove a pending
                        // heal alarm from an earlier stand-down.
                        PendingIntent healIntent = PendingIntent.getService(meshService, 2,
                                new Intent(meshService, MeshService.class).setAction("app.valtalio.knit.HEAL_MESH"), 67108864);
                        healIntent.getClass();
                        alarm.cancel(healIntent);
                        meshService.alarmManager().cancel(meshService.pendingIntent(6));
                        meshService.scheduleChecks();
                        StateFlowHolder readyWatcher = meshService.readyWatcher;
                        // With no ready watcher, onReady runs at once. Otherwise a WatchTask is
                        // launched to wait on it.
                        if (readyWatcher == null) {
                            meshService.onReady();
                        } else {
                            mb7.x(ai6.M(meshService), null, null, new WatchTask(readyWatcher, meshService, null, (byte) 12), 3);
                        }
                        // The launched job is kept in monitorJob so later code can reach it.
                        meshService.monitorJob = mb7.x(ai6.M(meshService), null, null, new MeshTask(meshService, null, (byte) 0), 3);
                    }
                }
                Throwable th = m79.a(outcome);
                if (th != null) {
                    // Only errors for which DebugLog.firstErrorOf finds something get the
                    // stand-down path. Any other error is handed to the main thread.
                    if (DebugLog.firstErrorOf(th) != null) {
                        MeshServiceCompanion companion = MeshService.Companion;
                        Log.w("MeshService",
                                "mesh graph not built: the Keystore refused; standing down until the next start", th);
                        if (!meshService.stopped) {
                            // Set before the alert and shutdown steps, while the service is still
                            // running.
                            meshService.standingDown = true;
                            NotificationManager nm = meshService.getSystemService(NotificationManager.class);
                            // The alert is posted only when notifications are enabled and the
                            // permission check passes. Without them the service still stands down.
                            if (nm != null
                                    && nm.areNotificationsEnabled()
                                    && LazyFactory.checkSelfPermission(meshService, "android.permission.POST_NOTIFICATIONS") == 0) {
                                PendingIntent contentIntent = PendingIntent.getActivity(meshService, 0,
                                        new Intent(meshService, MainActivity.class), 67108864);
                                wp7 builder = new wp7(meshService, "knit_alerts");
                                builder.B.icon = R.drawable.ic_stat_mesh;
                                builder.e = wp7.c(meshService.getString(R.string.storage_alert_title));
                                builder.f = wp7.c(meshService.getString(R.string.storage_alert_text));
                                vp7 style = new vp7((byte) 0);
                                style.e(meshService.getString(R.string.storage_alert_text));
                                builder.e(style);
                                builder.t = "err";
                                builder.g = contentIntent;
                                // Sets flag 16 on the builder before the notification is built.
                                builder.d(16, true);
                                Notification notification = builder.b();
                                notification.getClass();
                                // Failures from posting are ignored, so a refused notification
                                // cannot stop the stand-down and alarm steps below.
                                try {
                                    nm.notify(11, notification);
                                } catch (Throwable ignored) {
                                }
                            }
                            MeshServiceHelper.standDown(meshService);
                            AlarmManager alarm = meshService.alarmManager();
                            // The retry is due 900000 ms, fifteen minutes, from now on the
                            // elapsed-realtime clock, which keeps counting through sleep.
                            long triggerAt = SystemClock.elapsedRealtime() + 900000L;
                            PendingIntent healIntent = PendingIntent.getService(meshService, 2,
                                    new Intent(meshService, MeshService.class).setAction("app.valtalio.knit.HEAL_MESH"),
                                    67108864);
                            healIntent.getClass();
                            // The alarm fires the HEAL_MESH action back at this service after the
                            // delay. It is registered before stopSelf, so a later start can still
                            // happen.
                            alarm.set(2, triggerAt, healIntent);
                            meshService.stopSelf();
                        }
                    } else {
                        // The error is posted to the main looper inside a MainThreadTask with
                        // variant 7, not handled on the current thread.
                        new Handler(Looper.getMainLooper()).post(new MainThreadTask(th, (byte) 7));
                    }
                }
                return zhb.a;
            }

            default: return parseDetectResult(input);
        }
    }

    // Runs native detection and parses "name:weight,...|flag|count"-shaped output.
    private final Object parseDetectResult(Object input) {

        q79.j(input);
        // When native translation is unavailable, nothing is parsed and the result is null.
        if (NativeTranslation.available) {
            DetectResultCompanion companion = DetectResult.Companion;
            byte[] bytes = ((String) this.firstArg).getBytes(ko1.a);
            bytes.getClass();
            String hint = (String) this.secondArg;
            if (hint == null) {
                hint = null;
            }
            // A null hint reaches the native call as an empty string.
            String rawText = TranslateJni.nativeDetect(bytes, hint == null ? "" : hint);
            rawText.getClass();
            companion.getClass();
            List parts = kia.g0(rawText, new char[]{}, 0, 6);
            // Any split that does not give exactly three parts yields null.
            if (parts.size() == 3) {
                Iterable names = kia.g0((CharSequence) parts.get(0), new char[]{}, 0, 6);
                ArrayList candidates = new ArrayList<>(p42.M0(names, 10));
                for (String entry : (Iterable<String>) names) {
                    String name = kia.m0(entry, ':', "");
                    Integer weight = ria.K(10, kia.j0(entry, ':', ""));
                    // One entry with an unparseable weight or an empty name discards the whole
                    // result, not just that entry. Valid entries keep their input order.
                    if (weight != null && name.length() != 0) {
                        candidates.add(new Pair(name, weight));
                        continue;
                    }
                    return null;
                }
                String countText = (String) parts.get(2);
                countText.getClass();
                // A count that ria.K cannot parse yields null even when every candidate parsed.
                Integer count = ria.K(10, countText);
                if (count != null) {
                    int value = count;
                    // The flag comes from comparing the middle part with "1" through je5.A.
                    return new DetectResult(value, candidates, je5.A(parts.get(1), "1"));
                }
            }
        }
        return null;
    }
}
