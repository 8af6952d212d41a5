package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/**
 * Adapter: androidx.core's NotificationManagerCompat under the name NotificationHelper uses, with
 * its cancel taking the id before the tag.
 */
public final class NotificationManagerWrapper {
    public final NotificationManagerCompat notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    public final void notify(String tag, int id, Notification notification) {
        notificationManager.notify(tag, id, notification);
    }

    public final void cancel(int id, String tag) {
        notificationManager.cancel(tag, id);
    }
}
