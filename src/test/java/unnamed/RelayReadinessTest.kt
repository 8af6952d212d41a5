package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import spoolrelay.SpoolRelay

/** A live call needs a ready relay (ServiceFactory kind 10): the relays' sessions follow the relay list. */
class RelayReadinessTest {
    private val relay = SpoolRelay()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() = relay.close()

    @Test
    fun aRelayInUseIsReadyOnceItSaysHelloAndItsSessionEndsWhenTurnedOff() = runBlocking {
        val url = relay.start(0)
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(relay.certificate.certificate).build()
        val http = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), CoroutineScope(Dispatchers.IO)) {
            File(folder.root, "settings.preferences_pb")
        })
        val relays = RelayTicketCoordinator(settings, http)
        relays.scope = CoroutineScope(Dispatchers.IO)
        settings.writeSpoolUrls(setOf(url), emptySet())

        // Relays off: no session.
        relays.refreshTickets()
        assertTrue(relays.sessions.isEmpty())

        settings.dataStore.edit { it[SettingsStore.spoolEnabledKey] = true }
        relays.refreshTickets()
        val session = relays.sessions.getValue(url)
        withTimeout(10_000) { while (!session.isReady()) delay(20) }

        // The relay turned off in the list: its session is closed and dropped.
        settings.writeSpoolUrls(setOf(url), setOf(url))
        relays.refreshTickets()
        assertTrue(relays.sessions.isEmpty())
        assertFalse(session.isReady())
    }
}
