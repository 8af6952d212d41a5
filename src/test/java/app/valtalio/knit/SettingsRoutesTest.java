package app.valtalio.knit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;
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
import unnamed.ComposeStandIn;
import unnamed.CrashHandler;
import unnamed.CrashStore;
import unnamed.EcdsaKeyParser;
import unnamed.SettingsStore;

/**
 * The settings and upkeep routes (issue 21) through the start: the app starts as StartCommand starts it, past
 * onboarding, opens each route as the notification route extra does, and is driven through the recorded tree as a
 * user taps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class SettingsRoutesTest {
    final StartCommand start = new StartCommand();

    /** The started app at route, onboarding seen. */
    void open(String route) throws Exception {
        start.launch(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(settings().getDataStore(), (MutablePreferences p, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    p.set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE);
                    return Unit.INSTANCE;
                }, cont));
        StartCommand.settle();
        run("route " + route);
    }

    /** Runs one command of the start and lets the app's background work run. */
    void run(String command) throws Exception {
        String out = start.run(command);
        assertEquals(ComposeStandIn.print(), null, out);
        start.run("wait 300");
    }

    /** Lets the app work until done holds, at most 10 s (the backup's file work runs on the IO threads). */
    void until(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) start.run("wait 100");
    }

    static SettingsStore settings() {
        return (SettingsStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
    }

    static Preferences stored() throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(settings().getDataStore().getData(), continuation));
    }

    @Test
    public void aChangedSettingIsStoredAndShown() throws Exception {
        open("settings");
        run("click Dark");
        assertEquals("Dark", stored().get(SettingsStore.THEME_MODE_KEY));
        assertEquals(Boolean.TRUE, ComposeStandIn.find("Dark").checked);
    }

    @Test
    public void contentFilteringIsSwitchedOnAndStored() throws Exception {
        open("chatSettings");
        run("click Content filtering");
        assertEquals(Boolean.TRUE, stored().get(SettingsStore.CONTENT_FILTERING_ENABLED_KEY));
    }

    @Test
    public void tellAFriendStartsTheShareChooser() throws Exception {
        open("donate");
        run("click Tell a friend");
        Intent chooser = shadowOf(start.controller.get()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Chat with me on Knit: "));
    }

    @Test
    public void signingOutClearsTheAppsData() throws Exception {
        open("settings");
        run("click Start over");
        run("click Sign out");
        // The platform wipes the app's data (Robolectric records the request) once the service and notices are gone.
        Activity activity = start.controller.get();
        assertTrue(shadowOf(activity.getSystemService(android.app.ActivityManager.class)).isApplicationUserDataCleared());
        assertEquals(null, ComposeStandIn.find("Sign out"));
    }

    @Test
    public void aCrashIsKeptAndShown() throws Exception {
        // The handler KnitApplication installs, over its crash folder (the JVM-wide default handler may still be an
        // earlier test's, whose folder is gone).
        Application app = RuntimeEnvironment.getApplication();
        new CrashHandler(new CrashStore(new File(app.getNoBackupFilesDir(), "crashes")), EcdsaKeyParser.createReporter(), null)
                .uncaughtException(Thread.currentThread(), new IllegalStateException("radio gone"));
        open("crash");
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("IllegalStateException at "));
    }

    @Test
    public void aBackupIsWrittenAndStagedBackWithItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File backup = new File(app.getCacheDir(), "knit.backup");
        open("backup");
        run("click Back up");
        // The key the screen shows beside its copy button: 30 digits, in groups.
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("\"([0-9][0-9 -]{28,}[0-9])\"").matcher(ComposeStandIn.print());
        assertTrue(ComposeStandIn.print(), shown.find());
        String key = shown.group(1);
        run("click Save backup file");
        run("pick " + backup);
        until(() -> ComposeStandIn.find("Writing backup…") == null);
        // The store's file as the backup read it (the started app has opened its database by now).
        byte[] database = Files.readAllBytes(app.getDatabasePath("knit.db").toPath());
        run("click Choose backup file");
        run("pick " + backup);
        assertTrue(ComposeStandIn.type("restore_key", key));
        run("click Restore");
        File staging = new File(app.getNoBackupFilesDir(), "restore-staging");
        until(() -> new File(staging, "READY").exists());
        assertTrue(ComposeStandIn.print(), new File(staging, "READY").exists());
        assertArrayEquals(database, Files.readAllBytes(new File(staging, "knit.db").toPath()));
    }

    @Test
    public void theMeshScreenCountsThePeopleMetAndOpensTheDiagnostics() throws Exception {
        open("yourMesh");
        unnamed.MetPeerDao met = (unnamed.MetPeerDao) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(unnamed.MetPeerDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> met.recordMet("peer-1", System.currentTimeMillis(), cont));
        start.run("wait 1000");
        // people met: the count the screen's state combines once it knows the own node id
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("\"1\"\n        ActionButton.text \"people met\""));
        run("click Technical details");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Diagnostics"));
        assertNotNull(ComposeStandIn.find("Field log"));
    }

    @Test
    public void theLicencesListOpensTheLicenceTexts() throws Exception {
        open("licenses");
        run("click Knit");
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("GNU GENERAL PUBLIC LICENSE"));
        run("back");
        run("click ONNX Runtime");
        tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("Permission is hereby granted"));
    }

    @After
    public void stopContainer() {
        // The app's tasks run on the container's scope: they end with the test, before the container does.
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
