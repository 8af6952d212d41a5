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
 * speech model row offers the model's download and shows its status.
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
        activities.add(Robolectric.buildActivity(MainActivity.class, route).setup());
        for (int i = 0; i < 50 && ComposeStandIn.find("Retry download") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
        // The model's file list, whose name pattern this build hides, refuses itself: the row says so, and a retry
        // starts no download.
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No speech model is available."));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Retry download"));
        ShadowLooper.idleMainLooper();
        ComposeStandIn.recompose();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No speech model is available."));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Retry download"));
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> activities = new java.util.ArrayList<>();

    @After
    public void stopContainer() {
        // The screens go first, with their content and the tasks they started.
        for (org.robolectric.android.controller.ActivityController<?> activity : activities) activity.pause().stop().destroy();
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
