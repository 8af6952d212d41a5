/*
 * A lifecycle-aware service that keeps a call-style foreground notification for the current call.
 * Every start command rebuilds the notification from the controller's call snapshot and the system
 * calls' active state. On the first start only, it also launches a coroutine in the service's
 * lifecycle scope. showCallNotification turns the call status into status text and adds a mute
 * toggle and a single audio-route switch. It then promotes the service to foreground with the
 * phone-call and microphone types. onDestroy releases the wake lock from the lazily built box if
 * it is still held.
 */
package app.valtalio.knit.ui.call;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.graphics.drawable.IconCompat;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CallStatus;
import unnamed.ChannelFactory;
import unnamed.AudioRoute;
import unnamed.CallSnapshot;
import unnamed.TelecomCallSync;
import unnamed.CallController;
import unnamed.CallServiceStarter;
import unnamed.ChatUiUtilsKt;
import androidx.core.app.NotificationCompat;
import unnamed.GlobalKoin;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleService;
import unnamed.LinkOwner;
import unnamed.NoBranch;
import androidx.core.app.Person;
import unnamed.RouteLabels;
import unnamed.RouteOption;
import unnamed.RouteOrder;
import unnamed.SettingsStore;
import unnamed.StatusRouteMap;
import unnamed.SuspendBlock;
import unnamed.UiUtils;
import unnamed.Utils;
import unnamed.WakeLockBox;
import unnamed.LazyHolder;
import unnamed.CallIntents;
import unnamed.CallActionReceiverCompanion;
import unnamed.CallDetails;
import unnamed.CallInfo;

public final class CallService extends LifecycleService implements GlobalKoin {
    public static final CallServiceStarter Companion = new CallServiceStarter();
    // The call controller, the system calls' state and the settings from the app's container, each resolved on first use.
    public final Lazy callStateHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED,
            () -> GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null));
    public final Lazy roomStateHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED,
            () -> GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(TelecomCallSync.class), null, null));
    public final Lazy settingsHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED,
            () -> GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null));
    /**
     * Builds the box lazily; onDestroy reads its wake lock, so the box is created there even if
     * nothing used it earlier.
     */
    public final LazyHolder wakeLockHolder = new LazyHolder(new LinkOwner(this, (byte) 6));
    /**
     * Guards the coroutine launch so that repeated start commands refresh the notification without
     * starting a second coroutine.
     */
    public boolean callStarted;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Details are passed as null here, so the title and the call-style person both fall back
        // to the unnamed string until another caller supplies details.
        showCallNotification((CallSnapshot) ((CallController) this.callStateHolder.getValue()).callState.getValue(), null, ((TelecomCallSync) this.roomStateHolder.getValue()).activeCallState.getValue());
        if (!this.callStarted) {
            this.callStarted = true;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ChannelFactory.scope(this), null, null, new SuspendBlock(this, null, (byte) 2), 3);
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it does not recreate it.
        return 2;
    }

    @Override
    public final void onDestroy() {
        PowerManager.WakeLock wakeLock = ((WakeLockBox) this.wakeLockHolder.getValue()).wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            // Flag 1 is RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY, which defers turning the screen back
            // on until nothing is near the proximity sensor.
            wakeLock.release(1);
        }
        super.onDestroy();
    }

    public final void showCallNotification(CallSnapshot call, CallDetails details, CallInfo routeState) {
        String callIdOrNull;
        if (call != null) {
            callIdOrNull = call.callId;
        } else {
            callIdOrNull = null;
        }
        // With no call, an empty id is still put into the content, hang-up, mute and route
        // intents, so none of them carries a null id.
        String callId = callIdOrNull == null ? "" : callIdOrNull;
        // This stays the status text when the call or its status is null, or when the status maps
        // to no case from 1 to 5.
        int statusRes = R.string.call_notif_unnamed;
        Person person;
        if (details != null) {
            person = details.toPerson();
        } else {
            String fallbackName = getString(R.string.call_notif_unnamed);
            Person.Builder fallback = new Person.Builder();
            fallback.setName(fallbackName);
            fallback.setIcon(null);
            fallback.setUri(null);
            fallback.setKey(null);
            fallback.setBot(false);
            fallback.setImportant(false);
            person = fallback.build();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "knit_call_status");
        builder.setSmallIcon(R.drawable.ic_stat_mesh);
        String title;
        if (details == null || (title = details.displayName) == null) {
            title = getString(R.string.call_notif_unnamed);
        }
        builder.setContentTitle(title);
        CallStatus status;
        if (call != null) {
            status = call.status;
        } else {
            status = null;
        }
        int statusCase;
        if (status == null) {
            statusCase = -1;
        } else {
            // The lookup table turns the status ordinal into a case from 1 to 5; a null status
            // gives -1 and keeps the default text.
            statusCase = StatusRouteMap.$SwitchMap$unnamed$AudioRoute[status.ordinal()];
        }
        // Case 1 checks its flags in order: unreachable wins over unproven, and unproven wins over
        // plain calling.
        if (statusCase != 1) {
            if (statusCase != 2) {
                if (statusCase != 3) {
                    if (statusCase != 4) {
                        if (statusCase == 5) {
                            statusRes = R.string.call_status_reconnecting;
                        }
                    } else {
                        // Walkie mode wins over mute. A muted walkie call still reads as walkie,
                        // and only a non-walkie call tells muted voice apart from voice.
                        statusRes = call.walkie ? R.string.call_notif_walkie
                                : call.muted ? R.string.call_notif_voice_muted : R.string.call_notif_voice;
                    }
                } else {
                    statusRes = R.string.call_status_connecting;
                }
            } else {
                statusRes = R.string.call_status_ringing;
            }
        } else {
            statusRes = call.unreachable ? R.string.call_notif_unreachable
                    : call.unproven ? R.string.call_notif_unproven : R.string.call_status_calling;
        }
        String statusText = getString(statusRes);
        builder.setContentText(statusText);
        builder.setCategory("call");
        // Ongoing and alerting only once (Notification.FLAG_ONGOING_EVENT and
        // FLAG_ONLY_ALERT_ONCE): repeated rebuilds then stay pinned and do not alert again.
        builder.setOngoing(true);
        builder.setSilent(true);
        builder.setOnlyAlertOnce(true);
        builder.setColor(-15502541);
        builder.setColorized(true);
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        builder.setContentIntent(PendingIntent.getActivity(this, 2, CallIntents.createCallIntent(this, callId), 201326592));
        CallActionReceiverCompanion receiver = CallActionReceiver.Companion;
        PendingIntent hangupIntent = CallActionReceiverCompanion.pendingIntent(receiver, this, "app.valtalio.knit.call.HANGUP", callId, null, null, 24);
        // The ongoing-call style draws the hang-up button from the receiver's HANGUP intent and
        // shows the person built above.
        builder.setStyle(NotificationCompat.CallStyle.forOngoingCall(person, hangupIntent));
        if (call != null) {
            Number startedAt = call.startedAt;
            if (startedAt != null) {
                // setWhen takes wall-clock milliseconds, and the chronometer counts up from
                // startedAt, so the notification shows the elapsed call time.
                builder.setWhen(startedAt.longValue());
                builder.setUsesChronometer(true);
            }
        }
        // Actions are appended straight to the builder's list, which has the same effect as
        // addAction.
        ArrayList actions = builder.mActions;
        // Walkie calls get no mute button. A call snapshot that is absent also gets none.
        if (call != null && !call.walkie) {
            boolean muted = call.muted;
            int icon;
            String label;
            if (muted) {
                icon = R.drawable.ic_call_mic;
                label = "Unmute";
            } else {
                icon = R.drawable.ic_call_mic_off;
                label = "Mute";
            }
            // The extra carries the state to switch to: a call that is currently unmuted sends
            // true.
            boolean mute = !muted;
            actions.add(new NotificationCompat.Action.Builder(IconCompat.createWithResource(this, icon), label,
                    CallActionReceiverCompanion.pendingIntent(receiver, this, "app.valtalio.knit.call.MUTE", callId, Boolean.valueOf(mute), null, 16)).build());
        }
        // Without route state there is no route button; at most one route action is ever added.
        if (routeState != null) {
            List order = RouteOrder.preference;
            AudioRoute currentRoute = routeState.current.route;
            ArrayList available = routeState.available;
            AudioRoute speaker = AudioRoute.SPEAKER;
            RouteOption target;
            // When the call is off the speaker, the target is the first available option whose
            // route is SPEAKER, or null if the speaker is unavailable.
            if (currentRoute != speaker) {
                // Offer switching to the speaker
                int size = available.size();
                int index = 0;
                while (true) {
                    Object candidate;
                    if (index < size) {
                        candidate = available.get(index);
                        index++;
                        if (((RouteOption) candidate).route != speaker) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    target = (RouteOption) candidate;
                    break;
                }
            } else {
                // On speaker: offer the most preferred other route
                ArrayList others = new ArrayList<>();
                int size = available.size();
                int index = 0;
                while (index < size) {
                    Object candidate = available.get(index);
                    index++;
                    if (((RouteOption) candidate).route != speaker) {
                        others.add(candidate);
                    }
                }
                Iterator iterator = others.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestRank = order.indexOf(((RouteOption) best).route);
                        do {
                            Object next = iterator.next();
                            int rank = order.indexOf(((RouteOption) next).route);
                            // The strict comparison keeps the earliest of equal ranks. For
                            // example, ranks 2, 0, 0 pick the first option that has rank 0.
                            if (bestRank > rank) {
                                best = next;
                                bestRank = rank;
                            }
                        } while (iterator.hasNext());
                    }
                }
                target = (RouteOption) best;
            }
            if (target != null) {
                // Icons by ordinal: 0 earpiece, 1 speaker, 2 and 4 headset, 3 bluetooth. Any other
                // ordinal ends at NoBranch.fail, and no notification is posted.
                int ordinal = target.route.ordinal();
                int icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                icon = R.drawable.ic_call_bluetooth;
                            } else {
                                if (ordinal != 4) {
                                    NoBranch.fail();
                                    return;
                                }
                                icon = R.drawable.ic_call_headset;
                            }
                        } else {
                            icon = R.drawable.ic_call_headset;
                        }
                    } else {
                        icon = R.drawable.ic_call_speaker;
                    }
                } else {
                    icon = R.drawable.ic_call_earpiece;
                }
                // The ROUTE intent carries the target option's id, so the receiver can pick that
                // exact option.
                actions.add(new NotificationCompat.Action.Builder(IconCompat.createWithResource(this, icon), RouteLabels.label(this, target),
                        CallActionReceiverCompanion.pendingIntent(CallActionReceiver.Companion, this, "app.valtalio.knit.call.ROUTE", callId, null, target.id, 8)).build());
            }
        }
        Notification built = builder.build();
        // Phone call and microphone foreground service types
        int foregroundType = Build.VERSION.SDK_INT >= 30 ? 132 : 0;
        try {
            // The fixed id 4101 makes each rebuild replace the same notification instead of adding
            // a new one.
            UiUtils.startForegroundCompat(this, 4101, built, foregroundType);
            return;
        } catch (SecurityException e) {
            Utils.logWarning("call service refused: ", e.getMessage(), "KnitCall");
            return;
        }
    }
}
