package app.valtalio.knit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import app.valtalio.knit.mesh.MeshService;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import unnamed.ComposeStandIn;

/**
 * The staged restore (job: a backup restored on this phone takes over at the next start) and the startup tasks that
 * run on what it brought, through the start on a home holding a restore staged by an earlier run: KnitApplication
 * moves the staged files in before anything opens them, so the restored settings hold from the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StagedRestoreTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();
    final StartCommand start = new StartCommand();

    @Test
    public void aStagedRestoreIsAppliedAtTheStartAndTheStartupTasksRunOnIt() throws Exception {
        File staging = stage(" 34\n");
        start.launch(home.getRoot().getPath());
        start.run("wait 500");
        assertFalse(staging.exists());
        // the restored settings: onboarding was seen, so the chat list opens; the mesh was on, so the startup task
        // (MeshTask 9) starts the mesh service
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Search"));
        assertTrue(StartCommand.SERVICES.keySet().toString(), StartCommand.SERVICES.containsKey(MeshService.class.getName()));
        // the first startup task (RestoreJob) made the notification channels
        assertFalse(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannels().isEmpty());
    }

    @Test
    public void aRestoreStagedByANewerSchemaIsDiscarded() throws Exception {
        File staging = stage("35");
        start.launch(home.getRoot().getPath());
        start.run("wait 500");
        assertFalse(staging.exists());
        // its settings stay out: onboarding was not seen here
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Get started"));
    }

    /** A restore staged as the backup route leaves it: the settings (onboarding seen, mesh on), MANIFEST, READY. */
    File stage(String manifest) throws Exception {
        File staging = new File(home.getRoot(), "no_backup/restore-staging");
        assertTrue(staging.mkdirs());
        ByteArrayOutputStream prefs = new ByteArrayOutputStream();
        for (String key : new String[]{"onboarding_seen", "mesh_enabled"}) {
            // DataStore's PreferenceMap: entry {1: key, 2: Value {1: true}}
            byte[] name = key.getBytes(StandardCharsets.UTF_8);
            prefs.write(new byte[]{0x0a, (byte) (name.length + 6), 0x0a, (byte) name.length});
            prefs.write(name);
            prefs.write(new byte[]{0x12, 0x02, 0x08, 0x01});
        }
        Files.write(new File(staging, "knit_settings.preferences_pb").toPath(), prefs.toByteArray());
        Files.writeString(new File(staging, "MANIFEST").toPath(), manifest);
        Files.writeString(new File(staging, "READY").toPath(), "");
        return staging;
    }

    @After
    public void stop() {
        start.stop();
    }
}
