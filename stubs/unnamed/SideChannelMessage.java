package unnamed;

import android.app.Notification;

// Stand-in for androidx.core's NotificationManagerCompat.NotifyTask (private there): one notification bound for the
// side channel, as NotificationCompatHelper creates it.
public final class SideChannelMessage {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public SideChannelMessage(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }
}
