package unnamed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

// Stand-in for androidx.core's NotificationManagerCompat.SideChannelManager (private there): enqueue hands the
// message on to the real NotificationManagerCompat, whose own side-channel manager delivers it to the bound
// listener services.
public final class SideChannelManager {
    private final NotificationManagerCompat manager;

    public SideChannelManager(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void enqueue(SideChannelMessage message) {
        manager.notify(message.tag, message.id, message.notification);
    }
}
