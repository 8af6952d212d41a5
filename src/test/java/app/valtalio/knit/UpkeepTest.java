package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.valtalio.knit.badge.Badges$Body$$serializer;
import app.valtalio.knit.badge.Badges$Wrapper$$serializer;
import com.google.crypto.tink.subtle.Ed25519Sign;
import androidx.datastore.preferences.core.Preferences;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.cbor.Cbor;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BadgeBody;
import unnamed.BadgeVerifier;
import unnamed.BadgeWrapper;
import unnamed.ByteArrays;
import unnamed.CallListener;
import unnamed.ChatViewModel;
import unnamed.ComposeStandIn;
import unnamed.PinnedBadgeKey;
import unnamed.SettingsStore;
import unnamed.StartEvent;

/**
 * Settings and upkeep through the start, on a home that outlives a restart: chat settings kept, a backup
 * picked to a file and restored on a fresh phone, sign out, the crash list, the theme and content filtering, tell a
 * friend, About and the licences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpkeepTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final StartCommand start = new StartCommand();

    /** A fresh install on home, through onboarding as Ana, to the chat list. */
    void startAsAna(File home) throws Exception {
        start.launch(home.getPath());
        for (String line : new String[]{"click Get started", "type onboarding_name Ana", "click Continue", "click Start"}) {
            start.run(line);
        }
        // the chat list's top bar
        waitFor("\"Search\"");
    }

    /** Lets the app work until the screen shows text, up to ten seconds. */
    void waitFor(String text) throws Exception {
        for (int i = 0; i < 50 && !ComposeStandIn.print().contains(text); i++) start.run("wait 200");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains(text));
    }

    /** Whether the settings switch titled title is on, as the screen shows it. */
    static boolean on(String title) {
        Matcher m = Pattern.compile("\\[(.)\\] \\(clickable\\)\\n\\s+PanelBuilder.build \"" + title + "\"").matcher(ComposeStandIn.print());
        assertTrue(ComposeStandIn.print(), m.find());
        return m.group(1).equals("x");
    }

    /** The chat's view model as the container makes it for the nearby chat, once it read the settings. */
    ChatViewModel nearby() throws Exception {
        ChatViewModel chat = (ChatViewModel) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ChatViewModel.class),
                null, () -> ParametersHolderKt.parametersOf(new Object[]{"nearby"}));
        start.run("wait 300");
        return chat;
    }

    static boolean previews(ChatViewModel chat) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> chat.shouldPreviewLink("https://example.org/a", null, true, c));
    }

    @Test
    public void typingIndicatorsAndLinkPreviewsTurnedOffAreKeptAfterARestart() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route chatSettings");
        start.run("click Typing indicators");
        start.run("wait 300");
        start.run("click Link previews");
        start.run("wait 300");
        start.run("restart");
        start.run("route chatSettings");
        start.run("wait 300");
        assertTrue(on("Typing indicators"));
        assertTrue(on("Link previews"));
        ChatViewModel chat = nearby();
        assertTrue(chat.isSending.getValue());
        assertTrue(previews(chat));

        start.run("click Typing indicators");
        start.run("wait 300");
        start.run("click Link previews");
        start.run("wait 300");
        start.run("restart");
        start.run("route chatSettings");
        start.run("wait 300");
        assertFalse(on("Typing indicators"));
        assertFalse(on("Link previews"));
        // the chat sends no typing signal and fetches no preview
        chat = nearby();
        assertFalse(chat.isSending.getValue());
        assertFalse(previews(chat));
    }

    @Test
    public void aBackupPickedToAFileAndRestoredOnAFreshPhoneBringsBackTheProfileAndAChat() throws Exception {
        startAsAna(folder.newFolder("a"));
        waitFor("\"Nearby\"");
        start.run("click Nearby");
        start.run("type chat_input hello from the old phone");
        start.run("click chat_send");
        start.run("wait 1500");
        start.run("route backup");
        start.run("click Back up");
        start.run("wait 500");
        Matcher key = Pattern.compile("\"(\\d{5}( \\d{5}){5})\"").matcher(ComposeStandIn.print());
        assertTrue(ComposeStandIn.print(), key.find());
        File backup = new File(folder.getRoot(), "knit.backup");
        start.run("click Save backup file");
        start.run("pick " + backup);
        start.run("wait 1000");
        assertTrue(backup.length() > 0);

        // a fresh phone: onboarding offers the restore
        start.restart(folder.newFolder("b").getPath());
        start.run("click Restore");
        start.run("click Choose backup file");
        start.run("pick " + backup);
        start.run("type restore_key " + key.group(1));
        start.run("click restore_stage");
        waitFor("Restore this backup?");
        // Its Restore ends the process (System.exit, which would end the tests' JVM): the next start applies it.
        start.restart(null);
        waitFor("\"Nearby\"");
        start.run("click Nearby");
        waitFor("hello from the old phone");
        start.run("route settings");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Ana"));
    }

    @Test
    public void signingOutReturnsAFreshOnboarding() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route settings");
        start.run("click Start over");
        start.run("click Sign out");
        start.run("restart");
        assertNull(start.run("click Get started"));
        // the name step offers a new generated name, not the old one
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Ana"));
    }

    @Test
    public void storageMadeUnderAnotherKeyShowsTheStorageScreenWhoseStartOverBeginsAfresh() throws Exception {
        File a = folder.newFolder("a");
        File b = folder.newFolder("b");
        start.launch(a.getPath());
        start.restart(b.getPath());
        // b's database is replaced by a's, made under a's key
        for (String name : new String[]{"knit.db", "knit.db-wal", "knit.db-shm"}) {
            java.nio.file.Files.copy(new File(a, "databases/" + name).toPath(), new File(b, "databases/" + name).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        start.run("restart");
        waitFor("Storage unavailable");
        start.run("click Retry");
        waitFor("\"Retry\"");
        assertNotNull(ComposeStandIn.find("Storage unavailable"));
        start.run("click Start over");
        start.run("restart");
        assertNull(start.run("click Get started"));
    }

    @Test
    public void theFieldLogShowsItsSwitchWhichTurnsTheLogOnForGood() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route fieldlog");
        waitFor("The field log is off.");
        assertNull(start.run("click Field log"));
        waitFor("Nothing logged yet.");
        start.run("restart");
        start.run("route fieldlog");
        waitFor("Nothing logged yet.");
        // an event a link records (the container's CallListener is the log's store) is written and shown when the
        // screen opens again
        ((CallListener) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CallListener.class), null, null))
                .emit(new StartEvent("peer-1"));
        start.run("route chatlist");
        start.run("route fieldlog");
        waitFor("bt_down");
        // its Share hands the log's lines as a file to the share sheet
        start.run("click Share");
        Intent chooser = null;
        for (int i = 0; i < 50 && (chooser = shadowOf(start.controller.get()).getNextStartedActivity()) == null; i++) start.run("wait 200");
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("bt_down"));
        }
    }

    /**
     * The mesh counts what it carries into the container's KeyManager, and the field log reads the counters of
     * CounterRegistry: one object, so a line sent in the nearby chat is in the log's counters once its minute has passed.
     */
    @Test
    public void aLineSentWhileTheFieldLogIsOnIsCountedInItsMinutesCounters() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route fieldlog");
        waitFor("The field log is off.");
        start.run("click Field log");
        start.run("route chatlist");
        start.run("click Start mesh");
        start.run("wait 500");
        start.run("click Nearby");
        start.run("type chat_input hello nearby");
        start.run("click chat_send");
        start.run("wait 500");
        // the store's upkeep writes a minute after its last write (the clock of a start's wait, in one step)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        start.run("wait 1500");
        start.run("route fieldlog");
        waitFor("\"e\":\"counters\",\"originated\":1");
    }

    @Test
    public void aCrashKeptByTheCrashHandlerIsListedAndDeleted() throws Exception {
        // KnitApplication installs its handler unless one stands already (an earlier test's, over a folder now gone).
        Thread.setDefaultUncaughtExceptionHandler(null);
        startAsAna(folder.getRoot());
        start.run("crash radio gone");
        start.run("route crash");
        waitFor("Copy");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("IllegalStateException at "));
        // its Share hands the share sheet a copy of the report in the cache's crash/ folder
        start.run("click Share");
        Intent chooser = null;
        for (int i = 0; i < 50 && (chooser = shadowOf(start.controller.get()).getNextStartedActivity()) == null; i++) start.run("wait 200");
        android.net.Uri copy = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class);
        assertTrue(copy.toString(), copy.getPath().startsWith("/crash/knit-crash-"));
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(copy)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("radio gone"));
        }
        start.run("click Delete");
        start.run("click Delete");
        start.run("wait 300");
        assertFalse(ComposeStandIn.print(), ComposeStandIn.print().contains("IllegalStateException"));
        assertNotNull(ComposeStandIn.find("No crashes recorded."));
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "crashes").list().length);
    }

    @Test
    public void theThemeAndContentFilteringAreStoredAndShown() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route settings");
        start.run("click Dark");
        start.run("wait 300");
        assertEquals(Boolean.TRUE, ComposeStandIn.find("Dark").checked);
        start.run("route chatSettings");
        start.run("click Content filtering");
        start.run("wait 300");
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(settings.getDataStore().getData(), c));
        assertEquals("Dark", stored.get(SettingsStore.THEME_MODE_KEY));
        assertEquals(Boolean.TRUE, stored.get(SettingsStore.CONTENT_FILTERING_ENABLED_KEY));
    }

    @Test
    public void tellAFriendStartsTheShareChooser() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route donate");
        start.run("click Tell a friend");
        Intent chooser = shadowOf(start.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Chat with me on Knit: "));
    }

    @Test
    public void aboutAndTheLicencesShowTheirTexts() throws Exception {
        startAsAna(folder.getRoot());
        start.run("route about");
        // the build's version as the crash reports name it
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Version 2.6.0 (22)"));
        assertNotNull(ComposeStandIn.find("GPL-3.0-or-later"));
        start.run("click Open source licenses");
        start.run("click Knit");
        waitFor("GNU GENERAL PUBLIC LICENSE");
        start.run("back");
        start.run("click ONNX Runtime");
        waitFor("Permission is hereby granted");
    }

    /**
     * The supporter check (BadgeVerifier): a badge signed by a pinned key for this holder's subject and salt
     * is a supporter badge while it is valid; for another subject, or once expired, it is none.
     */
    @Test
    public void aSupporterBadgeIsHeldOnlyForItsSubjectWhileValid() throws Exception {
        Ed25519Sign.KeyPair pair = Ed25519Sign.KeyPair.newKeyPair();
        byte[] kid = {1, 2, 3, 4}, subject = new byte[32], salt = new byte[16];
        subject[0] = 7;
        long now = 1_700_000_000L;
        byte[] body = Cbor.Default.encodeToByteArray(Badges$Body$$serializer.INSTANCE, new BadgeBody(63, 1, kid, "supporter",
                BadgeVerifier.computeBadgeDigest(subject, salt), now - 60, now + 86_400));
        byte[] sig = new Ed25519Sign(pair.getPrivateKey()).sign(ByteArrays.concat("knit/badge/v1".getBytes(StandardCharsets.UTF_8), body));
        byte[] badge = Cbor.Default.encodeToByteArray(Badges$Wrapper$$serializer.INSTANCE, new BadgeWrapper(3, body, sig));
        List<PinnedBadgeKey> keys = List.of(new PinnedBadgeKey("01020304", pair.getPublicKey()));
        String holder = Base64.getEncoder().encodeToString(subject);
        assertEquals("supporter", BadgeVerifier.verifyBadge(badge, salt, holder, now, keys).name);
        assertNull(BadgeVerifier.verifyBadge(badge, salt, Base64.getEncoder().encodeToString(new byte[32]), now, keys));
        assertNull(BadgeVerifier.verifyBadge(badge, salt, holder, now + 86_400 + 300, keys));
    }

    @After
    public void stop() {
        // the badge case starts no app
        if (GlobalContext.INSTANCE.getOrNull() != null) start.stop();
    }
}
