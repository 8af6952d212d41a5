package app.valtalio.knit

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import badgeserver.BadgeServer
import java.io.File
import java.security.KeyStore
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BadgeChecker
import unnamed.BadgeStore
import unnamed.BadgeVerifier
import unnamed.KeyHandle
import unnamed.KeyRecord
import unnamed.PinnedBadgeKey
import unnamed.SettingsStore
import unnamed.TicketKeyStore

/**
 * The supporter badge as the app asks for it: with a ticket key bought at the badge server (the
 * stand-in, trusted as the start's trust store makes it), relays on and the badge shown, the checker the app starts
 * sends its signed request; the server holds no badge for the key, so none is held. Once the test grants one there,
 * the next ask brings a badge that verifies for this holder under the pinned key, and the store keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class SupporterBadgeTest {
    private val start = StartCommand()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    companion object {
        private val server = BadgeServer()

        /** The app trusts the server's certificate from its start on, as -Djavax.net.ssl.trustStore makes it. */
        @BeforeClass
        @JvmStatic
        fun serve() {
            val trust = File.createTempFile("badge", ".p12")
            KeyStore.getInstance("PKCS12").run {
                load(null, null)
                setCertificateEntry("badge-server", server.certificate.certificate)
                trust.outputStream().use { store(it, "knit-badge".toCharArray()) }
            }
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "knit-badge")
        }

        @AfterClass
        @JvmStatic
        fun close() {
            server.close()
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("javax.net.ssl.trustStorePassword")
        }
    }

    @After
    fun stop() {
        start.stop()
        BadgeChecker.pinnedKeys.clear()
    }

    private fun free(port: Int) =
        runCatching { java.net.ServerSocket().use { it.reuseAddress = true; it.bind(java.net.InetSocketAddress("127.0.0.1", port)) } }.isSuccess

    private fun log() = org.robolectric.shadows.ShadowLog.getLogsForTag("KnitBadge").joinToString("\n") { it.msg }

    @Test
    fun theServerHoldsNoBadgeUntilOneIsGrantedAndThenItVerifies() {
        val url = server.start((42160..42169).first { free(it) })
        BadgeChecker.pinnedKeys.add(PinnedBadgeKey(server.kid.joinToString("") { "%02x".format(it) }, server.publicKey))

        start.launch(null)
        val badges = get<BadgeStore>()
        val keyId = "test-key-0123456789"
        val handle = KeyHandle(url, keyId)
        // the key as bought, and relays on; then the user shows the supporter badge (its switch's setting)
        runBlocking {
            get<TicketKeyStore>().saveRecord("issuer", handle, KeyRecord())
            get<SettingsStore>().dataStore.edit {
                it[SettingsStore.ONBOARDING_SEEN_KEY] = true
                it[SettingsStore.spoolEnabledKey] = true
            }
        }
        start.run("wait 500")
        runBlocking { get<SettingsStore>().dataStore.edit { it[stringPreferencesKey("badge_show")] = "true" } }
        // the checker asks: the server answers that this device holds no badge
        for (i in 0 until 60) {
            if (runBlocking { badges.summary.first() }.timestamp > 0L) break
            start.run("wait 250")
        }
        // an answer, not a failed request: no failure counted
        assertEquals(log(), 0, runBlocking { badges.summary.first() }.count)
        assertTrue(runBlocking { badges.summary.first() }.timestamp > System.currentTimeMillis())
        assertEquals(emptyList<Any>(), runBlocking { badges.tokens.first() })

        // granted at the server, the next ask keeps a badge bound to this holder's identity
        server.grant(keyId)
        val checker = get<BadgeChecker>()
        val subject = Base64.getEncoder().encodeToString(get<app.valtalio.knit.data.crypto.IdentityKeyStore>().getKeyBytes())
        val held = runBlocking {
            checker.askBadge("issuer", handle, subject, badges.tokens.first(), badges.summary.first())
            badges.tokens.first()
        }
        assertEquals(log(), 1, held.size)
        val verified = BadgeVerifier.verifyBadge(held[0].keyBytes, held[0].valueBytes, subject, System.currentTimeMillis() / 1000,
            BadgeChecker.pinnedKeys)
        assertNotNull(verified)
        assertEquals("supporter", verified!!.name)
    }
}

