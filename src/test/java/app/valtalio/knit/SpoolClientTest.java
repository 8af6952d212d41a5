package app.valtalio.knit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.PreferencesKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import spoolrelay.SpoolRelay;
import unnamed.Debug;
import unnamed.RelayTicketCoordinator;
import unnamed.SettingsStore;
import unnamed.SpoolEvent;
import unnamed.TimeoutConfig;
import unnamed.AttachmentUploader;

/**
 * The spool client: the relay list in the settings points at the relay replacement on this machine; each
 * device's relay session (RelayTicketCoordinator, on the app's relay HTTP client) opens a socket to it, and what one
 * pushes into a scope the other hears and pulls back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class SpoolClientTest {
    private static final byte[] SCOPE = {4, 3, 2, 1};
    private final SpoolRelay relay = new SpoolRelay();

    private static Object block(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    private static SpoolEvent next(AttachmentUploader session) throws InterruptedException {
        return (SpoolEvent) block((scope, c) -> TimeoutKt.withTimeout(10_000L, (s, c2) -> FlowKt.first(session.getReceived(), c2), c));
    }

    private AttachmentUploader session(SettingsStore settings, Koin koin, String url) throws InterruptedException {
        // the app's relay client, trusting the relay's certificate (as the start's -Djavax.net.ssl.trustStore does)
        HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(relay.getCertificate().certificate()).build();
        OkHttpClient client = ((TimeoutConfig) koin.get(Debug.keyOf(TimeoutConfig.class), null, null)).client.newBuilder()
                .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager()).build();
        RelayTicketCoordinator relays = new RelayTicketCoordinator(settings, client);
        relays.setScope((CoroutineScope) koin.get(JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null));
        block((scope, c) -> relays.refreshTickets(c));
        AttachmentUploader session = relays.sessions.get(url);
        assertNotNull(session);
        for (int i = 0; i < 1000 && !session.isReady(); i++) Thread.sleep(10);
        assertTrue("no hello from " + url, session.isReady());
        return session;
    }

    @Test
    public void oneSessionPushesAndTheOtherHearsAndPulls() throws Exception {
        String url = relay.start(0);
        Koin koin = GlobalContext.INSTANCE.get();
        SettingsStore settings = (SettingsStore) koin.get(Debug.keyOf(SettingsStore.class), null, null);
        block((scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.spoolEnabledKey, true);
            return Unit.INSTANCE;
        }, c));
        block((scope, c) -> settings.writeSpoolUrls(Set.of(url), Set.of(), c));

        AttachmentUploader alice = session(settings, koin, url);
        AttachmentUploader bob = session(settings, koin, url);
        // a session pushes into and hears a scope it has subscribed
        assertTrue(alice.subscribe(SCOPE));
        assertTrue(bob.subscribe(SCOPE));
        Thread.sleep(300);
        assertTrue(alice.push(SCOPE, new byte[] {7}, new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3}, next(bob).data);
        // the relay kept it: pulled back by its id
        assertTrue(bob.pull(SCOPE, List.of("07")));
        SpoolEvent pulled = next(bob);
        assertArrayEquals(new byte[] {7}, pulled.blobId);
        assertArrayEquals(new byte[] {1, 2, 3}, pulled.data);
    }

    @After
    public void stop() {
        relay.close();
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
