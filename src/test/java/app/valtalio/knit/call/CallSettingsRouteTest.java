package app.valtalio.knit.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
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
 * The calls route (and the speech model download's trigger) through the start: a tapped route opens the call settings, whose
 * speech model row offers the model's download and shows its status, and whose own TURN server keeps an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class CallSettingsRouteTest {
    @Test
    public void theCallsRouteShowsTheSpeechModelsStatusAndItsDownload() throws Exception {
        openCalls();
        settle(() -> ComposeStandIn.find("Retry download") != null);
        // The model's file list, whose name pattern this build hides, refuses itself: the row says so, and a retry
        // starts no download.
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No speech model is available."));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Retry download"));
        ShadowLooper.idleMainLooper();
        ComposeStandIn.recompose();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No speech model is available."));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Retry download"));
    }

    /**
     * The own TURN server (SettingsContent kind 0's turnServerEditor): a TURN address typed is stored, and one that
     * TurnUri does not read as turn(s):host:port shows the error and leaves the stored one as it was. Its switch
     * (ActionDispatcher4 kind 18) acts only in the holder's debug mode, which this version fixes off: a tap takes no
     * change, so the server is switched on in the settings, as such a build stores it.
     */
    @Test
    public void aTurnAddressIsKeptAndAMalformedOneRefused() throws Exception {
        SettingsStore settings = openCalls();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("call_settings_turn_switch"));
        settle(() -> false);
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("call_settings_turn_url"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.callTurnEnabledKey, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        settle(() -> ComposeStandIn.find("call_settings_turn_url") != null);
        assertTrue(ComposeStandIn.type("call_settings_turn_url", "turn:turn.example.org:3478"));
        settle(() -> "turn:turn.example.org:3478".equals(storedTurn(settings)));
        assertEquals("turn:turn.example.org:3478", storedTurn(settings));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Not a valid TURN address"));
        assertTrue(ComposeStandIn.type("call_settings_turn_url", "turn:turn.example.org"));
        settle(() -> ComposeStandIn.find("Not a valid TURN address") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Not a valid TURN address"));
        assertEquals("turn:turn.example.org:3478", storedTurn(settings));
    }

    /** A route tapped while onboarding shows waits for it: once onboarding is done, the calls route opens. */
    @Test
    public void aRouteTappedDuringOnboardingIsOpenedOnceItIsDone() throws Exception {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        Intent route = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("app.valtalio.knit.NOTIF_ROUTE", "calls");
        activities.add(Robolectric.buildActivity(MainActivity.class, route).setup());
        settle(() -> ComposeStandIn.find("Get started") != null);
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("call_settings_turn_switch"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.ONBOARDING_SEEN_KEY, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        settle(() -> ComposeStandIn.find("call_settings_turn_switch") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("call_settings_turn_switch"));
    }

    /** Past onboarding, the calls route opened as a tapped notification opens it. */
    private SettingsStore openCalls() throws Exception {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.ONBOARDING_SEEN_KEY, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        Intent route = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("app.valtalio.knit.NOTIF_ROUTE", "calls");
        activities.add(Robolectric.buildActivity(MainActivity.class, route).setup());
        settle(() -> ComposeStandIn.find("call_settings_turn_switch") != null);
        return settings;
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    private static String storedTurn(SettingsStore settings) {
        try {
            Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(settings.getDataStore().getData(), c));
            return prefs.get(SettingsStore.callTurnUrlKey);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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
