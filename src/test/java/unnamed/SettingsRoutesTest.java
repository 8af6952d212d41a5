package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.datastore.preferences.core.Preferences;
import app.valtalio.knit.KnitApplication;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings and upkeep routes (issue 21) under the app as it starts (KnitApplication's container), each shown by
 * the app's own route graph (SwitchLambda3 kind 7 in a NavHost, as MainActivity's content hosts it) at its route,
 * and driven through the recorded tree as a user taps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class SettingsRoutesTest {
    ComponentActivity activity;

    /** The route graph at route, in an activity of the started app. */
    void open(String route) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Koin koin = GlobalContext.INSTANCE.get();
        ComposeStandIn.setContent(activity, (Function2<Object, Object, Object>) (composerArg, changed) -> {
            cg4 composer = (cg4) composerArg;
            Object navigation = composer.O();
            if (navigation == bc2.a) {
                navigation = new NavigationHelper(activity);
                composer.k0(navigation);
            }
            Object graph = composer.O();
            if (graph == bc2.a) {
                graph = new SwitchLambda3(navigation, koin.get(Debug.keyOf(RatingPrompter.class), null, null), null, (byte) 7);
                composer.k0(graph);
            }
            ai6.s(navigation, route, null, null, null, null, null, null, null, null, graph, composer, 0);
            return Unit.INSTANCE;
        });
        settle(300);
    }

    /** Lets the app's background work run and composes again what changed. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            ComposeStandIn.recompose();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    static void click(String textOrTag) {
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click(textOrTag));
        settle(300);
    }

    static Preferences stored() throws InterruptedException {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(Debug.keyOf(SettingsStore.class), null, null);
        return (Preferences) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(settings.getDataStore().getData(), continuation));
    }

    @Test
    public void aChangedSettingIsStoredAndShown() throws Exception {
        open("settings");
        click("Dark");
        assertEquals("Dark", stored().get(SettingsStore.THEME_MODE_KEY));
        assertEquals(Boolean.TRUE, ComposeStandIn.find("Dark").checked);
    }

    @Test
    public void contentFilteringIsSwitchedOnAndStored() throws Exception {
        open("chatSettings");
        click("Content filtering");
        assertEquals(Boolean.TRUE, stored().get(SettingsStore.CONTENT_FILTERING_ENABLED_KEY));
    }

    @Test
    public void tellAFriendStartsTheShareChooser() {
        open("donate");
        click("Tell a friend");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Chat with me on Knit: "));
    }

    @Test
    public void signingOutClearsTheAppsData() {
        open("settings");
        click("Start over");
        click("Sign out");
        // The platform wipes the app's data (Robolectric records the request) once the service and notices are gone.
        assertTrue(shadowOf(activity.getSystemService(android.app.ActivityManager.class)).isApplicationUserDataCleared());
        assertEquals(null, ComposeStandIn.find("Sign out"));
    }

    @Test
    public void aCrashIsKeptAndShown() {
        // The handler KnitApplication installs, over its crash folder (the JVM-wide default handler may still be an
        // earlier test's, whose folder is gone).
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        new CrashHandler(new CrashStore(new java.io.File(app.getNoBackupFilesDir(), "crashes")), EcdsaKeyParser.createReporter(), null)
                .uncaughtException(Thread.currentThread(), new IllegalStateException("radio gone"));
        open("crash");
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("IllegalStateException at "));
    }

    @Test
    public void aBackupIsWrittenAndStagedBackWithItsKey() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The documents the pickers hand back: the content resolver's streams for one URI.
        android.net.Uri uri = android.net.Uri.parse("content://documents/knit.backup");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(uri, written);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(written.toByteArray()));
        open("backup");
        click("Back up");
        String key = null;
        for (String text : ComposeStandIn.find("backup_key_copy").parent.children.get(3).texts) key = text;
        click("Save backup file");
        pick(uri);
        // The store's file as the backup read it (the started app has opened its database by now).
        byte[] database = java.nio.file.Files.readAllBytes(app.getDatabasePath("knit.db").toPath());
        click("Choose backup file");
        pick(uri);
        assertTrue(ComposeStandIn.type("restore_key", key));
        click("Restore");
        settle(1000);
        java.io.File staging = new java.io.File(app.getNoBackupFilesDir(), "restore-staging");
        assertTrue(ComposeStandIn.print(), new java.io.File(staging, "READY").exists());
        org.junit.Assert.assertArrayEquals(database, java.nio.file.Files.readAllBytes(new java.io.File(staging, "knit.db").toPath()));
    }

    @Test
    public void theLicencesListOpensTheLicenceTexts() {
        open("licenses");
        click("Knit");
        String tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("GNU GENERAL PUBLIC LICENSE"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(300);
        click("ONNX Runtime");
        tree = ComposeStandIn.print();
        assertTrue(tree, tree.contains("Permission is hereby granted"));
    }

    /** Answers the picker the screen started with uri, as the system's document picker does. */
    void pick(android.net.Uri uri) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull(asked);
        shadow.receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        settle(1000);
    }

    @After
    public void stopContainer() {
        // The app's tasks run on the container's scope: they end with the test, before the container does.
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
