package app.valtalio.knit.call;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeStandIn;
import unnamed.SettingsStore;

/**
 * The calls route (job 49, and job 48's trigger) through the start: a tapped route opens the call settings, whose
 * speech model row shows the model's status and offers its download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class CallSettingsRouteTest {
    @Test
    public void theCallsRouteShowsTheSpeechModelsStatusAndItsDownload() throws Exception {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            ((MutablePreferences) prefs).set(SettingsStore.ONBOARDING_SEEN_KEY, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        Intent route = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("app.valtalio.knit.NOTIF_ROUTE", "calls");
        Robolectric.buildActivity(MainActivity.class, route).setup();
        for (int i = 0; i < 50 && ComposeStandIn.find("No speech model is available.") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
        // This build's model set is refused (README): the row says so, and offers the download again.
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No speech model is available."));
        assertTrue(ComposeStandIn.click("Retry download"));
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
