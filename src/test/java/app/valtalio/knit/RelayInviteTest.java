package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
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
import unnamed.CommonRecord;
import unnamed.CommonsRepository;
import unnamed.ComposeStandIn;
import unnamed.ConversationInfoScreenKt;
import unnamed.Debug;
import unnamed.FontCatalog;
import unnamed.GroupScreensKt;
import unnamed.SettingsStore;
import unnamed.UrlTokens;
import unnamed.cg4;
import unnamed.fe4;
import unnamed.he4;

/**
 * Relay invites on the relays screen: a link opened in the app is offered on the relays screen,
 * and Add relay puts its relay on the list the screen shows (and the settings keep), whose switches and add dialog
 * edit it; an invite the app refuses says why; an invite to a commons room joins the room, which its screen
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class RelayInviteTest {
    private static final String RELAY = "wss://localhost:8443/spool/v1";

    private FontCatalog openLinkAndRelays(String relayUrl) {
        return openLinkAndRelays(relayUrl, null);
    }

    private FontCatalog openLinkAndRelays(String relayUrl, byte[] commons) {
        String link = UrlTokens.buildDeepLink(UrlTokens.Companion.encodeShareToken(relayUrl, null, commons));
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Koin koin = GlobalContext.INSTANCE.get();
        FontCatalog model = (FontCatalog) koin.get(Debug.keyOf(FontCatalog.class), null, null);
        fe4 back = new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        he4 open = new he4() {
            @Override
            public Object b(Object relay) {
                return Unit.INSTANCE;
            }
        };
        ComposeStandIn.setContent(org.robolectric.RuntimeEnvironment.getApplication(), (Function2<Object, Object, Object>) (composer, changed) -> {
            GroupScreensKt.GroupsScreen(back, open, model, (cg4) composer, 0);
            return Unit.INSTANCE;
        });
        return model;
    }

    private static void settle(java.util.function.BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> storedRelays() throws InterruptedException {
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(Debug.keyOf(SettingsStore.class), null, null);
        return (Set<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(settings.getSpoolUrls(), c));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anInviteLinkAddsItsRelayToTheListWhoseTogglesAndAddDialogEditIt() throws Exception {
        openLinkAndRelays(RELAY);
        settle(() -> ComposeStandIn.find("Decline") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(RELAY));
        assertTrue(ComposeStandIn.click("Add relay"));
        settle(() -> ComposeStandIn.find("Decline") == null && ComposeStandIn.print().contains("#relay_switch_" + RELAY + " [x] (clickable)"));
        // the invite is gone and said so; the relay stands as a row of the list, and the settings keep it
        assertNull(ComposeStandIn.find("Decline"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Relay added"));
        assertEquals(Set.of(RELAY), storedRelays());
        // the row's switch pauses the relay; Add relay's dialog adds another
        SettingsStore settings = (SettingsStore) GlobalContext.INSTANCE.get().get(Debug.keyOf(SettingsStore.class), null, null);
        assertTrue(ComposeStandIn.click("relay_switch_" + RELAY));
        Set<String>[] paused = new Set[1];
        settle(() -> {
            try {
                paused[0] = (Set<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(settings.getSpoolUrlsDisabled(), c));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return !paused[0].isEmpty();
        });
        assertEquals(Set.of(RELAY), paused[0]);
        assertTrue(ComposeStandIn.click("relays_add"));
        settle(() -> ComposeStandIn.find("relay_add_input") != null);
        // Add takes no click while the address is empty or one already added
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("#relay_add_confirm (disabled)"));
        assertTrue(ComposeStandIn.type("relay_add_input", RELAY));
        settle(() -> false);
        assertFalse(ComposeStandIn.click("relay_add_confirm"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("relay_add_input"));
        assertTrue(ComposeStandIn.type("relay_add_input", "wss://other.example/spool/v1"));
        settle(() -> false);
        assertTrue(ComposeStandIn.click("relay_add_confirm"));
        settle(() -> ComposeStandIn.find("relay_switch_wss://other.example/spool/v1") != null);
        assertEquals(Set.of(RELAY, "wss://other.example/spool/v1"), storedRelays());
    }

    @Test
    public void anInviteToAPlainWebSocketIsRefusedWithItsReason() throws Exception {
        openLinkAndRelays("ws://localhost:8080/spool/v1");
        settle(() -> ComposeStandIn.find("Decline") != null);
        assertTrue(ComposeStandIn.click("Add relay"));
        settle(() -> ComposeStandIn.find("This relay address is not allowed.") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("This relay address is not allowed."));
        assertTrue(storedRelays().isEmpty());
        assertNull(ComposeStandIn.find("ws://localhost:8080/spool/v1"));
    }

    /** A link opened on the chat list takes the user to the relays screen, which offers it (from the start). */
    @Test
    public void anInviteOpenedOnTheChatListIsOfferedOnTheRelaysScreen() throws Exception {
        ConversationsTest app = new ConversationsTest();
        app.startPastOnboarding();
        app.start.run("open " + UrlTokens.buildDeepLink(UrlTokens.Companion.encodeShareToken(RELAY, null, null)));
        app.start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Decline"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("relays_switch"));
    }

    /** A room invite link cut short (inside the room's secret) is dropped as a garbled one is; the whole link is then offered. */
    @Test
    @SuppressWarnings("deprecation")
    public void aRoomInviteLinkCutShortIsDroppedAndTheAppGoesOn() throws Exception {
        ConversationsTest app = new ConversationsTest();
        app.startPastOnboarding();
        byte[] secret = new byte[32];
        secret[0] = 7;
        String link = UrlTokens.buildDeepLink(UrlTokens.Companion.encodeShareToken(RELAY, null, secret));
        // the decoder, held on the main thread by a cut link, heeds no interrupt (nor a test's timeout): stopped after 20 s
        Thread main = Thread.currentThread();
        boolean[] held = new boolean[1];
        java.util.Timer watchdog = new java.util.Timer(true);
        watchdog.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                held[0] = true;
                main.stop();
            }
        }, 20000);
        app.start.run("open " + link.substring(0, 120));
        watchdog.cancel();
        assertFalse("the cut link held the main thread", held[0]);
        app.start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("relays_switch"));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Decline"));
        app.start.run("open " + link);
        app.start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Join room"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anInviteToACommonsRoomJoinsItAndItsScreenShowsIt() throws Exception {
        byte[] secret = new byte[32];
        secret[0] = 7;
        openLinkAndRelays(RELAY, secret);
        settle(() -> ComposeStandIn.find("Join room") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Invites you to a room"));
        assertTrue(ComposeStandIn.click("Join room"));
        CommonsRepository commons = (CommonsRepository) GlobalContext.INSTANCE.get().get(Debug.keyOf(CommonsRepository.class), null, null);
        List<CommonRecord>[] rooms = new List[1];
        settle(() -> {
            try {
                rooms[0] = (List<CommonRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(commons.observeCommons(), c));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return !rooms[0].isEmpty();
        });
        assertEquals(1, rooms[0].size());
        CommonRecord room = rooms[0].get(0);
        assertTrue(room.conversationId, room.conversationId.startsWith("c-"));
        assertEquals(RELAY, room.spoolUrl);
        assertEquals(Set.of(RELAY), storedRelays());

        // the room's screen (commonsDetails/{conversationId}) shows it, and Leave forgets it
        boolean[] left = new boolean[1];
        fe4 none = new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        fe4 onLeft = new fe4() {
            @Override
            public Object a() {
                left[0] = true;
                return Unit.INSTANCE;
            }
        };
        ComposeStandIn.setContent(org.robolectric.RuntimeEnvironment.getApplication(), (Function2<Object, Object, Object>) (composer, changed) -> {
            ConversationInfoScreenKt.ConversationInfoScreen(room.conversationId, none, new he4() {
                @Override
                public Object b(Object id) {
                    return Unit.INSTANCE;
                }
            }, onLeft, null, (cg4) composer, 0);
            return Unit.INSTANCE;
        });
        settle(() -> ComposeStandIn.find("Commons") != null);
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Leave"));
        settle(() -> left[0]);
        assertTrue(left[0]);
        assertTrue(((List<CommonRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(commons.observeCommons(), c))).isEmpty());
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
