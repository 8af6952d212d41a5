package app.valtalio.knit.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.R;
import unnamed.MeshOrchestrator;

/**
 * Job: the mesh service starts and shows its notification. The app's starter (MeshOrchestrator, as the boot and
 * app-start tasks call it) asks Android for the foreground service; the service goes to the foreground, builds the
 * mesh graph off the main thread and, once it is up, shows itself as running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class MeshServiceTest {
    ServiceController<MeshService> controller;

    @Test
    public void startedServiceGoesToForegroundAndShowsTheMeshRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new MeshOrchestrator(app).getController().launch(null, true);
        Intent asked = shadowOf(app).getNextStartedService();
        assertNotNull("nothing asked for the mesh service", asked);
        assertEquals(MeshService.class.getName(), asked.getComponent().getClassName());

        controller = Robolectric.buildService(MeshService.class, asked).create().startCommand(0, 1);
        MeshService service = controller.get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull("the service is not in the foreground", shown);
        assertEquals("knit_mesh", shown.getChannelId());
        assertTrue(MeshService.isRunning(app));

        // the graph builds on the IO dispatcher; the start-up body then runs on the main thread
        long end = System.currentTimeMillis() + 20_000;
        while (!service.running && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("the mesh did not come up", service.running);
        Notification running = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.mesh_notif_running), running.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @After
    public void stop() {
        if (controller != null) controller.destroy();
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
