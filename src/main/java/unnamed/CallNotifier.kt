/*
 * Builds and posts call notifications: an insistent incoming-call notification with full-screen,
 * answer and decline intents, a missed-call entry that opens the caller's chat, and a hint that
 * opens the system page for full-screen notifications. Each show method resolves the peer through
 * the lookup function, builds a NotificationCompat notification and passes it to notify. notify
 * posts it only when notifications are enabled and POST_NOTIFICATIONS is granted. Every post uses
 * id 4100, so only the tag tells them apart: a ring or hint replaces the previous one, while
 * missed-call tags carry the peer id.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.valtalio.knit.MainActivity
import app.valtalio.knit.R
import app.valtalio.knit.ui.call.CallActionReceiver
import app.valtalio.knit.ui.call.CallActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Posts the call notifications: the incoming-call ring, the missed-call entry and the
 * prompt shown when full-screen call notifications are not available.
 */
class CallNotifier(
    @JvmField val owner: Context,
    // The foreground call (CallController.callStateFlow) and the calls' events (relayEventsFlow), which the call
    // tasks that the app starts (Syncer) follow into the notifications below.
    @JvmField val callState: StateFlow<*>,
    @JvmField val events: SharedFlow<*>,
    @JvmField val scope: CoroutineScope,
    // A peer's name and photo (BitmapLoader), as a PersonInfo.
    private val lookup: suspend (String) -> Any?,
) {
    private val context = owner

    @Volatile var currentCallId: String? = null
    @Volatile var currentPeerId: String? = null

    /**
     * showIncomingCall calls this after each ring, and only a result equal to false posts the
     * full-screen hint; null or any other value skips it.
     */
    private val channels: () -> Any? = NotificationChannelFactory(context, 2)

    /** Ringing call card with a full-screen intent and answer/decline actions. */
    suspend fun showIncomingCall(call: CallSnapshot) {
        // If lookup returns anything but a PersonInfo, null included, the cast throws and no ring
        // is posted.
        val info = lookup(call.peerId) as PersonInfo
        // Request code 0 with FLAG_UPDATE_CURRENT means a later ring with an equal intent updates
        // this PendingIntent instead of adding a second one.
        val launchIntent =
            PendingIntent.getActivity(
                context,
                0,
                CallIntents.createCallIntent(context, call.callId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        // Request code 1 and the ANSWER action keep this PendingIntent separate from launchIntent,
        // so the tap and the answer button lead to different intents.
        val answerIntent =
            PendingIntent.getActivity(
                context,
                1,
                CallIntents.createCallIntent(context, call.callId)
                    .setAction("app.valtalio.knit.call.ANSWER"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        val declineIntent =
            CallActionReceiverCompanion.pendingIntent(CallActionReceiver.Companion, context, "app.valtalio.knit.call.DECLINE", call.callId, null, null, 24)

        // Ongoing blocks swipe dismissal and FLAG_INSISTENT repeats the sound until the user acts
        // or the notification goes away. setTimeoutAfter removes it after 50 s even if nobody
        // answers. CallStyle needs the decline and answer intents built above.
        val notif =
            NotificationCompat.Builder(context, "knit_calls_v2")
                .setSmallIcon(R.drawable.ic_stat_mesh)
                .setContentTitle(info.getName())
                .setContentText(
                    context.getString(
                        if (call.walkie) R.string.call_notif_ring_walkie
                        else R.string.call_notif_ring_voice,
                    ),
                )
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(launchIntent)
                .setFullScreenIntent(launchIntent, true)
                .setTimeoutAfter(50000)
                .setStyle(
                    NotificationCompat.CallStyle.forIncomingCall(
                        info.toPerson(),
                        declineIntent,
                        answerIntent,
                    ),
                )
                .build()
                .also { it.flags = it.flags or Notification.FLAG_INSISTENT }
        // The fixed tag means a second incoming call replaces the first ring rather than stacking
        // beside it.
        notify("call:ring", 4100, notif)

        // This check runs after the ring has been posted, so the hint appears in addition to the
        // ring, never in place of it.
        if (channels() == false) {
            postFullScreenHint()
        }
    }

    /**
     * Missed-call entry that opens the chat with the caller. When the caller could not be reached
     * ([CallSnapshot.unreachable]; guess) the text uses the no-relay wording.
     */
    suspend fun showMissedCall(call: CallSnapshot) {
        val info = lookup(call.peerId) as PersonInfo
        val open =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + call.peerId)
        // Using the peer id's hash as request code gives each peer its own PendingIntent, while
        // repeated missed calls from one peer update the same one.
        val openPi =
            PendingIntent.getActivity(
                context,
                call.peerId.hashCode(),
                open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        // Only the unreachable case formats the name into the no-relay string; otherwise the body
        // is the bare name.
        val body =
            if (call.unreachable)
                context.getString(R.string.call_notif_missed_no_relay, info.getName())
            else info.getName()
        // The channel differs from the ringing one. setWhen stamps the time of posting, not of the
        // call, and auto-cancel clears the entry once tapped.
        val notif =
            NotificationCompat.Builder(context, "knit_call_status")
                .setSmallIcon(R.drawable.ic_stat_mesh)
                .setContentTitle(context.getString(R.string.call_notif_missed))
                .setContentText(body)
                .setLargeIcon(info.getIcon().toIcon(context))
                .setCategory("missed_call")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(openPi)
                .build()
        // A per-peer tag makes a new missed call from the same peer replace its entry, while calls
        // from different peers each stay listed.
        notify("call:missed:" + call.peerId, 4100, notif)
    }

    /** Shown after a ring when full-screen call notifications are not available. */
    private suspend fun postFullScreenHint() {
        // Request code 3 below keeps this settings intent apart from the ring's PendingIntents.
        val launch = fullScreenIntent(context)
        val notif =
            NotificationCompat.Builder(context, "knit_call_status")
                .setSmallIcon(R.drawable.ic_stat_mesh)
                .setContentTitle(context.getString(R.string.call_notif_full_screen_title))
                .setContentText(context.getString(R.string.call_notif_full_screen_body))
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        3,
                        launch,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
                .build()
        // The fixed tag keeps repeated rings from piling up hints; each new hint replaces the
        // last.
        notify("call:fullscreen", 4100, notif)
    }

    /** Posts only when notifications are enabled and allowed; failures are ignored. */
    private fun notify(tag: String, id: Int, notification: Notification) {
        val manager = NotificationManagerCompat.from(context)
        // Both checks must pass: the app-level switch and the runtime permission. If either fails,
        // the notification is dropped silently.
        if (
            manager.areNotificationsEnabled() &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                    PackageManager.PERMISSION_GRANTED
        ) {
            // Any Throwable from posting is swallowed, so callers get no sign that the
            // notification was not shown.
            try {
                manager.notify(tag, id, notification)
            } catch (e: Throwable) {
            }
        }
    }
}

/** Opens the system page where the user allows this app's full-screen notifications (declared nowhere; guess). */
fun fullScreenIntent(context: Context): Intent =
    Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
