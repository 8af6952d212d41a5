package app.valtalio.knit.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.ui.call.stt.SttDownloadService;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DownloadMessage;
import unnamed.SpeechModelManager;

/**
 * The speech model's download through the app as it starts: the manager the container holds, and the
 * download service that shows a running download and ends itself once the status is no longer its progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class SpeechModelJobTest {
    @Test
    public void theDownloadServiceFollowsTheModelsStatus() throws Exception {
        SpeechModelManager models = (SpeechModelManager) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(SpeechModelManager.class), null, null);
        // The model's file list, whose name pattern this build hides, refuses itself: no download starts, and the
        // status says why.
        assertFalse(models.tryStartDownload());
        assertEquals(new DownloadMessage("No speech model is available."), models.getModelStatus().getValue());

        // The download service, started as the download's keep-alive starts it, shows only a running download: it
        // follows the status and ends itself.
        ServiceController<SttDownloadService> service = Robolectric.buildService(SttDownloadService.class).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
