package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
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
import unnamed.ComposeStandIn;
import unnamed.Debug;
import unnamed.FontCatalog;
import unnamed.GroupScreensKt;
import unnamed.SettingsStore;
import unnamed.UrlTokens;
import unnamed.cg4;
import unnamed.fe4;
import unnamed.he4;

/**
 * Relay invites (job 39) on the relays screen (job 38): a link opened in the app is offered on the relays screen,
 * and Add relay puts its relay on the list the screen shows (and the settings keep).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class RelayInviteTest {
    private static final String RELAY = "wss://localhost:8443/spool/v1";

    private FontCatalog openLinkAndRelays(String relayUrl) {
        String link = UrlTokens.buildDeepLink(UrlTokens.Companion.encodeShareToken(relayUrl, null, null));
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
    public void anInviteLinkAddsItsRelayToTheList() throws Exception {
        openLinkAndRelays(RELAY);
        settle(() -> ComposeStandIn.find("Add relay") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(RELAY));
        assertTrue(ComposeStandIn.click("Add relay"));
        settle(() -> ComposeStandIn.find("Add relay") == null && ComposeStandIn.find(RELAY) != null);
        // the invite is gone; the relay stands as a row of the list, and the settings keep it
        assertNull(ComposeStandIn.find("Add relay"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(RELAY));
        assertEquals(Set.of(RELAY), storedRelays());
    }

    @Test
    public void anInviteToAPlainWebSocketIsNotAdded() throws Exception {
        openLinkAndRelays("ws://localhost:8080/spool/v1");
        settle(() -> ComposeStandIn.find("Add relay") != null);
        assertTrue(ComposeStandIn.click("Add relay"));
        settle(() -> false);
        assertTrue(storedRelays().isEmpty());
        assertNull(ComposeStandIn.find("ws://localhost:8080/spool/v1"));
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
