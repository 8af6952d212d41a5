/*
 * Mutable copy of notification channel settings. The id-and-importance constructor sets the
 * defaults: the system default notification sound, default audio attributes, badge shown, and
 * lights and vibration off. The NotificationChannel constructor starts from those defaults and
 * then overwrites each field with the channel's own value. It reads the parent channel id and
 * conversation id only on API 30 and above.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class NotificationChannelCompat {
    public AudioAttributes audioAttributes;
    public String conversationId;
    public String description;
    public String group;
    public final String id;
    public final int importance;
    public int lightColor;
    public String parentChannelId;
    public CharSequence name;
    public Uri sound;
    public boolean showBadge = true;
    public boolean showLights;
    public boolean vibrate;
    /**
     * Left null by the first constructor; only the channel-copy constructor fills it.
     */
    public long[] vibrationPattern;

    public NotificationChannelCompat(String str, int i) {
        // A null id throws NullPointerException here, before any field is set.
        str.getClass();
        this.id = str;
        this.importance = i;
        this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        this.lightColor = 0;
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }

    public NotificationChannelCompat(NotificationChannel notificationChannel) {
        // Delegating first means every field without a channel getter below keeps the first
        // constructor's default.
        this(notificationChannel.getId(), notificationChannel.getImportance());
        this.name = notificationChannel.getName();
        this.description = notificationChannel.getDescription();
        this.group = notificationChannel.getGroup();
        this.showBadge = notificationChannel.canShowBadge();
        // Sound and audio attributes are taken exactly as the channel returns them, replacing the
        // defaults set by the delegated constructor.
        this.sound = notificationChannel.getSound();
        this.audioAttributes = notificationChannel.getAudioAttributes();
        this.showLights = notificationChannel.shouldShowLights();
        this.lightColor = notificationChannel.getLightColor();
        this.vibrate = notificationChannel.shouldVibrate();
        this.vibrationPattern = notificationChannel.getVibrationPattern();
        // On older API levels parentChannelId and conversationId stay null.
        if (Build.VERSION.SDK_INT >= 30) {
            this.parentChannelId = ApiHelper.getParentChannelId(notificationChannel);
            this.conversationId = ApiHelper.getConversationId(notificationChannel);
        }
        notificationChannel.canBypassDnd();
        notificationChannel.getLockscreenVisibility();
        notificationChannel.canBubble();
        if (Build.VERSION.SDK_INT >= 30) {
            ApiHelper.isImportantConversation(notificationChannel);
        }
    }
}
