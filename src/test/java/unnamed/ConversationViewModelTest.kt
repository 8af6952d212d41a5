package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.crypto.IdentityKeyStore
import com.google.crypto.tink.subtle.Ed25519Sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The conversation screen's link lookup: a pasted card is resolved into a preview, and the own link is made at start. */
@RunWith(RobolectricTestRunner::class)
class ConversationViewModelTest {
    private lateinit var db: KnitDatabase

    @After
    fun close() {
        db.close()
    }

    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        var tries = 0
        while (!done(value) && tries++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun aPastedCardIsPreviewedWithItsNameAndTheOwnLinkIsMade() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
        val identityStore = IdentityKeyStore(KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, KeyWrapper(context), 232))
        val identity = identityStore.loadIdentity().keys
        val scope = CoroutineScope(Dispatchers.IO)
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) {
            File(context.filesDir, "datastore/settings.preferences_pb")
        })
        val keyCache = KeyCache(identityStore, settings)
        val presence = PresenceStore(flowOf(emptySet<String>()), flowOf(emptySet<String>()), flowOf(emptyList<GroupRecord>()), scope)
        val peers = PeerSyncStore(db.peerDao, settings, keyCache, SessionConfig(presence, null, null), object : ScopeLink {}, null)
        val signer = CipherPair(identity.signingKeyset, identity.signingKeyset)
        // ActionDispatcher4 kind 3 (the cipher pair's signing) as CoreModule hands it in, once that class builds.
        val signing = object : UnaryFunction {
            override fun invoke(p1: Any?): Any? = signer.transform(p1 as ByteArray)
        }
        val model = ConversationViewModel(ChatRepository(), SyncCoordinator2(peers, settings, keyCache, object : Closeable2 {}),
            peers, keyCache, ContactRepository2(keyCache, settings, signing, settings.values), null)

        // the own link, made at start, is a card of this node
        val own = waitFor({ model.selectedState.value as String? }) { it != null }
        assertEquals(keyCache.getCachedKey(), (WindowBounds.parseCard(own) as ValidAddress).nodeId)

        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val link = "knit://c/" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Ada", listOf<String>())
        model.setQuery(link)
        val shown = waitFor({ model.uiState.value }) { it is PreviewState }
        assertTrue(shown is PreviewState)
        val preview = (shown as PreviewState).ready
        assertEquals((WindowBounds.parseCard(link) as ValidAddress).nodeId, preview.peerId)
        assertEquals("Ada", preview.displayName)
    }
}
