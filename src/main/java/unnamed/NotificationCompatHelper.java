/*
 * Wraps the system NotificationManager taken from a Context, and posts, cancels and configures
 * notification channels through it. notifyNotification either posts directly or, when the
 * notification's extras carry the side-channel flag, queues a message on one process-wide
 * SideChannelManager and cancels any system copy with the same tag and id. That manager is created
 * lazily under a static lock and shared by every instance. createNotificationChannel copies each
 * field of a NotificationChannelCompat onto a platform NotificationChannel, adding conversation
 * data only on API 30 or later.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import java.util.HashSet;

public final class NotificationCompatHelper {
    public final Context context;
    public final NotificationManager notificationManager;
    public static final Object enabledListenersLock = new Object();
    public static HashSet enabledListenerPackages = new HashSet();
    public static String enabledPackageName;
    /**
     * Guards lazy creation of the static sideChannelManager, so concurrent notify calls create and
     * enqueue into one instance.
     */
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public NotificationCompatHelper(Context context) {
        this.context = context;
        // The literal is the value of Context.NOTIFICATION_SERVICE, and the cast expects that
        // service to be a NotificationManager.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void cancelNotification(int i, String str) {
        NotificationManager notificationManager = this.notificationManager;
        // The platform cancel takes the tag first, so id and tag swap places relative to this
        // method's parameters. A null tag matches notifications posted without a tag.
        notificationManager.cancel(str, i);
    }

    public final void createNotificationChannel(NotificationChannelCompat notificationChannelCompat) {
        String str = notificationChannelCompat.id;
        CharSequence charSequence = notificationChannelCompat.name;
        // NotificationChannel exists only from API 26, so this method needs API 26 or later.
        NotificationChannel notificationChannel = new NotificationChannel(str, charSequence, notificationChannelCompat.importance);
        notificationChannel.setDescription(notificationChannelCompat.description);
        String str2 = notificationChannelCompat.group;
        notificationChannel.setGroup(str2);
        boolean z = notificationChannelCompat.showBadge;
        notificationChannel.setShowBadge(z);
        Uri uri = notificationChannelCompat.sound;
        AudioAttributes audioAttributes = notificationChannelCompat.audioAttributes;
        notificationChannel.setSound(uri, audioAttributes);
        boolean z2 = notificationChannelCompat.showLights;
        notificationChannel.enableLights(z2);
        int i = notificationChannelCompat.lightColor;
        notificationChannel.setLightColor(i);
        long[] jArr = notificationChannelCompat.vibrationPattern;
        notificationChannel.setVibrationPattern(jArr);
        boolean z3 = notificationChannelCompat.vibrate;
        notificationChannel.enableVibration(z3);
        // Conversation settings are applied only on API 30 or later and only when both
        // conversationId and parentChannelId are non-null. Otherwise the channel is created
        // without them.
        if (Build.VERSION.SDK_INT >= 30) {
            String str3 = notificationChannelCompat.conversationId;
            if (str3 != null) {
                String str4 = notificationChannelCompat.parentChannelId;
                if (str4 != null) {
                    ApiHelper.setConversationId(notificationChannel, str4, str3);
                }
            }
        }
        NotificationManager notificationManager = this.notificationManager;
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public final void deleteNotificationChannel(String str) {
        NotificationManager notificationManager = this.notificationManager;
        notificationManager.deleteNotificationChannel(str);
    }

    public final void notifyNotification(String str, int i, Notification notification) {
        BaseBundle extrasOf = notification.extras;
        // Null extras or an absent flag key both count as false, and the notification takes the
        // direct notify path.
        if (extrasOf != null && extrasOf.getBoolean("android.support.useSideChannel")) {
            SideChannelMessage sideChannelMessage = new SideChannelMessage(this.context.getPackageName(), i, str, notification);
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    // The application context is stored because the manager is static and can
                    // outlive this helper's context.
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }
                sideChannelManager.enqueue(sideChannelMessage);
            }
            // Removes any notification already posted with this tag and id, so the message reaches
            // the user only through the side channel.
            this.notificationManager.cancel(str, i);
            return;
        }
        this.notificationManager.notify(str, i, notification);
    }
}
