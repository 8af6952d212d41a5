package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.valtalio.knit.mesh.MeshService;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import unnamed.ComposeStandIn;
import unnamed.SettingsStore;

/**
 * The mesh on a fresh install and its diagnostics, through the start: the chat list's mesh banner starts the mesh
 * (mesh_enabled is off on a fresh install) and resumes a paused one; route "diagnostics" lists the transports and their
 * states, and its restart mesh restarts the mesh service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeshControlsTest {
    final StartCommand start = new StartCommand();

    @After
    public void tearDown() {
        start.stop();
    }

    void startPastOnboarding() throws Exception {
        start.launch(null);
        edit(p -> p.set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE));
        start.run("route chatlist");
        start.run("wait 300");
    }

    static void edit(java.util.function.Consumer<MutablePreferences> change) throws InterruptedException {
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(settings.getDataStore(), (MutablePreferences p, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    change.accept(p);
                    return Unit.INSTANCE;
                }, cont));
        StartCommand.settle();
    }

    @Test
    public void theChatListsBannerStartsTheMeshOfAFreshInstallAndResumesAPause() throws Exception {
        startPastOnboarding();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chatlist_mesh_off_banner"));
        assertNull(StartCommand.SERVICES.get(MeshService.class.getName()));
        start.run("click Start mesh");
        start.run("wait 500");
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        assertEquals(Boolean.TRUE, ConversationsTest.first(settings.getMeshEnabled()));
        assertNotNull(StartCommand.SERVICES.get(MeshService.class.getName()));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chatlist_mesh_off_banner"));
        // its links come up on the phone's radios (Wi-Fi Aware attaches on its own thread) and nothing crashes
        start.run("wait 4000");
        String[] crashes = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "crashes").list();
        assertTrue(java.util.Arrays.toString(crashes), crashes == null || crashes.length == 0);

        // a pause shows the banner again, whose action ends it
        edit(p -> p.set(SettingsStore.Companion.getMeshPauseUntilKey(), System.currentTimeMillis() + 3_600_000L));
        start.run("wait 300");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Resume"));
        start.run("click Resume");
        start.run("wait 300");
        assertEquals(0L, (long) ConversationsTest.first(settings.getMeshPauseUntil()));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chatlist_mesh_off_banner"));
    }

    @Test
    public void diagnosticsListsTheTransportsAndRestartsTheMesh() throws Exception {
        startPastOnboarding();
        start.run("route diagnostics");
        // the transports show once the mesh has listed them (up to 5 s on a loaded machine)
        for (long end = System.currentTimeMillis() + 5000;
                !ComposeStandIn.print().contains("\"Bluetooth") && System.currentTimeMillis() < end; ) {
            start.run("wait 100");
        }
        // the LoRa bridge is always among the transports, with its state and peers
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("\"LoRa: "));
        assertTrue(tree, tree.contains(" peers\""));
        // and Bluetooth LE, which the phone has
        assertTrue(tree, tree.contains("\"Bluetooth"));

        start.run("click Restart mesh");
        MeshService first = MeshService.instance;
        assertNotNull("restart starts a mesh that did not run", first);
        start.run("click Restart mesh");
        assertNotNull(MeshService.instance);
        assertNotSame(first, MeshService.instance);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Mesh restarted"));
    }
}
