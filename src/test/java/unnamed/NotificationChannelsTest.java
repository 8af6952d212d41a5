package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.valtalio.knit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's first task (RestoreJob): the channels every notification posts on, the legacy ones gone. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    @Test
    public void createsTheChannelsInTheirGroupsAndDropsTheLegacyOnes() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("knit_messages", "old", NotificationManager.IMPORTANCE_HIGH));

        ComposeUtilsKt.createNotificationChannels(app);

        NotificationChannel dms = manager.getNotificationChannel("knit_msg_dms");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, dms.getImportance());
        assertEquals("knit_grp_messages", dms.getGroup());
        assertEquals(app.getString(R.string.channel_dms_name), dms.getName().toString());
        NotificationChannel mesh = manager.getNotificationChannel("knit_mesh");
        assertEquals(NotificationManager.IMPORTANCE_MIN, mesh.getImportance());
        assertEquals("knit_grp_app", mesh.getGroup());
        assertEquals(2, manager.getNotificationChannelGroups().size());
        assertNull(manager.getNotificationChannel("knit_messages"));
    }
}
