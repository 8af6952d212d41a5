package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.crypto.IdentityKeyStore
import com.google.crypto.tink.subtle.Ed25519Sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Adding a contact (the add-contact screen and its view model): a pasted card is looked up, previewed and added; bad cards say why. */
@RunWith(RobolectricTestRunner::class)
class InviteViewModelTest {
    private lateinit var db: KnitDatabase
    private lateinit var model: InviteViewModel
    private val events = CopyOnWriteArrayList<InviteViewModel.Event>()

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
        val identity = IdentityKeyStore(KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, KeyWrapper(context), 232))
            .loadIdentity().keys
        val scope = CoroutineScope(Dispatchers.IO)
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) {
            File(context.filesDir, "datastore/settings.preferences_pb")
        })
        model = InviteViewModel(identity.publicKey, CipherPair(identity.signingKeyset, identity.signingKeyset), settings, db.peerDao)
    }

    @After
    fun close() {
        GlobalContext.stopKoin()
        db.close()
    }

    /** Runs the main looper (the view model's scope) until the read matches, up to five seconds. */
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
    fun theAddContactScreenLooksUpAPastedCardAndAddsIt() {
        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val link = "knit://c/" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Ada", listOf<String>())
        val nodeId = (WindowBounds.parseCard(link) as ValidAddress).nodeId
        GlobalContext.startKoin { modules(module { factory { model } }) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val added = CopyOnWriteArrayList<Any?>()
        ComposeStandIn.setContent(activity, { composer: Any?, _: Any? ->
            DialogComposable.AddContactScreen(object : Clock2 {}, object : Callback3 {
                override fun invoke(value: Any?): Any? { added.add(value); return null }
            }, null, composer as fj2, 0)
        })
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, link))
        assertTrue(ComposeStandIn.click("Paste"))
        assertTrue(ComposeStandIn.click("Look up"))
        waitFor({ ComposeStandIn.recompose(); ComposeStandIn.find("Add Ada?") }) { it != null }
        assertTrue(ComposeStandIn.click("Add contact"))
        waitFor({ ComposeStandIn.recompose(); added.toList() }) { it.isNotEmpty() }
        assertEquals(listOf(nodeId), added.toList())
        assertEquals("Ada", runBlocking { db.peerDao.fetchByKey(nodeId) }!!.name)
    }

    /** A card added again once the contact's profile came keeps the prekey it brought, which seals a first line to it. */
    @Test
    fun aKnownContactsCardAddedAgainKeepsItsProfile() {
        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val link = "knit://c/" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Ada", listOf<String>())
        val card = WindowBounds.parseCard(link) as ValidAddress
        runBlocking {
            db.peerDao.upsert(card.nodeId, "Ada L.", "", null, card.bundle, false, null, null, null, 5L, 3, "cHJla2V5", "c2ln", 5L,
                false, null, null, 5L, null, false)
        }
        model.setInput(link)
        model.lookup()
        model.confirm((waitFor({ model.j.value }) { it is Preview } as Preview).ready)
        waitFor({ model.h.value }) { it.isEmpty() }
        val stored = runBlocking { db.peerDao.fetchByKey(card.nodeId) }!!
        assertEquals("cHJla2V5", stored.prekeyPub)
        assertEquals("Ada L.", stored.name)
    }

    @Test
    fun ownTamperedAndForeignCardsAreRefused() {
        model.events.onEach { events.add(it) }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        // the user's own link, once made, is a card of the user's own node
        val own = waitFor({ model.n.value }) { it.isNotEmpty() }
        model.setInput(own)
        model.lookup()
        val tampered = ContactCardTest.card(Ed25519Sign.KeyPair.newKeyPair(), Ed25519Sign.KeyPair.newKeyPair(), ByteArray(32), null, listOf<String>())
        model.setInput("knit://c/$tampered")
        model.lookup()
        model.setInput("hello")
        model.lookup()
        assertTrue(events[0] is InviteViewModel.Event.Self)
        assertTrue(events[1] is InviteViewModel.Event.Mismatch)
        assertTrue(events[2] is InviteViewModel.Event.Invalid)
        assertEquals(3, events.size)
        assertEquals(ContactState.Idle, model.j.value)
    }

    @Test
    fun aScannedCodeThatIsNoCardSaysItCameFromTheCamera() {
        model.events.onEach { events.add(it) }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        model.scanned("hello")
        assertEquals(1, events.size)
        assertTrue((events[0] as InviteViewModel.Event.Invalid).scanned)
    }
}
