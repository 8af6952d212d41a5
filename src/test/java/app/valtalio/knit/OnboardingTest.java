package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import java.util.Arrays;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ComposeStandIn;
import unnamed.SettingsStore;

/**
 * Onboarding (job: a fresh install walks onboarding to the chat list), through the start: the welcome step, the
 * name step and Start, which stores onboarding as seen and opens the chat list; and the name rule it rests on, a
 * name the content filter refuses keeps the name step; the permission step's rows, asked of Android and granted or
 * denied by its shadows, and the battery-optimisation offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class OnboardingTest {
    final StartCommand start = new StartCommand();

    @Test
    public void freshStartPassesOnboardingToTheChatList() throws Exception {
        start.launch(null);
        // the welcome step shows once the settings are read (the click waits for it, as a person does)
        assertNull(start.run("click Get started"));
        start.run("type onboarding_name Ana");
        start.run("click Continue");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Start"));
        start.run("click Start");
        start.run("wait 1500");
        assertTrue(seen());
        // the chat list's top bar
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Search"));
        assertNull(ComposeStandIn.find("Get started"));
    }

    @Test
    public void aRefusedNameKeepsTheNameStep() throws Exception {
        start.launch(null);
        start.run("click Get started");
        start.run("type onboarding_name fucker");
        start.run("click Continue");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("This name is not allowed. Choose another one."));
        assertNotNull(ComposeStandIn.find("onboarding_name"));
        start.run("type onboarding_name Ana");
        start.run("click Continue");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Start"));
        assertEquals(false, seen());
    }

    @Test
    public void thePermissionStepAsksForWhatIsNotGrantedAndOffersTheBatteryExemption() throws Exception {
        start.launch(null);
        start.run("click Get started");
        start.run("type onboarding_name Ana");
        start.run("click Continue");
        // the start granted notifications: only nearby devices and the battery offer ask
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("onboarding_allow_notifications"));
        start.run("click onboarding_allow_radio");
        Activity activity = start.controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // denied: the row still asks
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        start.run("print");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("onboarding_allow_radio"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        start.run("click onboarding_allow_radio");
        start.run("print");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("onboarding_allow_radio"));
        assertNotNull(ComposeStandIn.find("Optimized: Android may stop Knit in the background"));
        start.run("click onboarding_allow_battery");
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(app).getNextStartedActivity().getAction());
    }

    static boolean seen() throws InterruptedException {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(settings.getSetupComplete(), continuation));
    }

    @After
    public void stopContainer() {
        // the activity, the services the start runs, the container\'s tasks and the container end with the test
        start.stop();
    }
}
