package app.valtalio.knit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.koin.core.Koin;
import unnamed.ComposeStandIn;
import unnamed.GroupMessenger;
import unnamed.RatchetSessionManager;

/**
 * The start (job: the app starts): Robolectric creates KnitApplication, the Application the manifest names (named
 * here too, as the tests' default is a plain Application), whose onCreate starts the dependency container;
 * MainActivity then comes up to resumed and sets its content, and the first screen stands in the recorded tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class StartTest {
    ActivityController<MainActivity> controller;

    @Test
    public void applicationAndMainActivityStartAndShowTheFirstScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof KnitApplication);
        // onCreate ran through to the container it starts (what a step throws, it rethrows).
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // the storage opens off the main thread; the content shows once it is open (up to 5 s)
        ComposeStandIn.recompose();
        for (long end = System.currentTimeMillis() + 5000;
                (ComposeStandIn.root() == null || ComposeStandIn.root().children.isEmpty()) && System.currentTimeMillis() < end; ) {
            Thread.yield();
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
        MainActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        assertNotNull(ComposeStandIn.root());
        assertFalse(ComposeStandIn.print(), ComposeStandIn.root().children.isEmpty());
    }

    /**
     * The group messenger (the mesh page's Node2 and the mesh manager reach it) resolves from the started container:
     * each part it is made of is registered under the name it is looked up by (the CompanionHolder single, taken as
     * CompanionHolder2; the ratchet mutex under Store, which the session manager and the seed sync both take).
     */
    @Test
    public void theGroupMessengerResolvesFromTheContainer() {
        Koin koin = GlobalContext.INSTANCE.get();
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(GroupMessenger.class), null, null));
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(RatchetSessionManager.class), null, null));
    }

    /**
     * The chat list's buttons (job: each route opens its screen and back returns to the list), past onboarding: each
     * opens the screen of its route (here known by a text or tag of it), and back returns to the chat list.
     */
    @Test
    public void theChatListsButtonsOpenTheirScreensAndBackReturns() throws Exception {
        start.launch(null);
        start.run("click Get started");
        start.run("click Continue");
        start.run("click Start");
        start.run("wait 500");
        String[][] routes = {{"Search", "search_input"}, {"Add a contact", "add_contact_input"},
                {"Message requests", "No message requests."}, {"Profile", "profile_name"},
                {"Settings", "screen_settings"}, {"Your mesh", "your_mesh_diagnostics"}, {"Donate", "screen_donate"}};
        for (String[] route : routes) {
            start.run("click " + route[0]);
            start.run("wait 300");
            assertNotNull(route[0] + "\n" + ComposeStandIn.print(), ComposeStandIn.find(route[1]));
            start.run("back");
            assertNotNull(route[0] + "\n" + ComposeStandIn.print(), ComposeStandIn.find("Message requests"));
        }
    }

    final StartCommand start = new StartCommand();

    @After
    public void stopContainer() {
        if (controller != null) controller.destroy();
        // The app's tasks run on the container's scope: they end with the test, before the container does.
        start.stop();
    }
}
