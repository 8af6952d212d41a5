package unnamed

import androidx.activity.ComponentActivity
import app.valtalio.knit.KnitApplication
import com.google.crypto.tink.subtle.Ed25519Sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The people screens as the app's routes show them, over the container KnitApplication starts: the own
 * profile (route profile), the message requests (route requests), a contact's profile (route profileDetails), and
 * adding a contact by its scanned card (route addContact) into the contacts (route contacts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class PeopleScreensTest {
    private val koin get() = GlobalContext.get()
    private val settings get() = koin.get<SettingsStore>(SettingsStore::class, null, null)
    private val none = object : fe4 { override fun invoke(): Any? = null }

    @After
    fun stopContainer() {
        koin.get<CoroutineScope>(CoroutineScope::class, null, null).cancel()
        GlobalContext.stopKoin()
    }

    /** Runs the main looper and composes again until the read matches, up to five seconds. */
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        var tries = 0
        while (!done(value) && tries++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            ComposeStandIn.recompose()
            value = read()
        }
        return value
    }

    private fun show(content: (Any?) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ComposeStandIn.setContent(activity, { composer: Any?, _: Any? -> content(composer); Unit })
    }

    @Test
    fun myProfileNameIsSavedAndShownOnTheNextVisit() {
        show { matchAddress(none, null, it as cg4, 0) }
        waitFor({ ComposeStandIn.find("profile_name") }) { it != null }
        assertTrue(ComposeStandIn.type("profile_name", "  Ada  "))
        assertTrue(ComposeStandIn.type("profile_status", "Counting"))
        assertTrue(ComposeStandIn.click("Save"))
        assertEquals("Ada", waitFor({ runBlocking { settings.displayName.first() } }) { it == "Ada" })
        assertEquals("Counting", runBlocking { settings.status.first() })
        show { matchAddress(none, null, it as cg4, 0) }
        assertNotNull(waitFor({ ComposeStandIn.find("Ada") }) { it != null })
    }

    private val noId = object : he4 { override fun invoke(p1: Any?): Any? = null }

    @Test
    fun anAcceptedRequestLeavesTheListAndADeletedOneTakesItsMessages() {
        val dao = koin.get<MessageRepository>(MessageRepository::class, null, null).dao
        runBlocking {
            for (sender in listOf("stranger-a", "stranger-b")) {
                dao.insertMessage(MessageEntity("m-$sender", sender, null, sender, "hello", 1000L, true, 0, null, "[]", null, null,
                    null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false, null, null, false,
                    null, null, null, null, 0, 0))
            }
        }
        show { NearbyDevicesScreen(none, noId, noId, null, it as cg4, 0) }
        waitFor({ ComposeStandIn.find("stranger-b") }) { it != null }
        // the first row's answers come first: accept stranger-a, then delete stranger-b's request
        assertTrue(ComposeStandIn.click("Accept"))
        assertNull(waitFor({ ComposeStandIn.find("stranger-a") }) { it == null })
        assertEquals(setOf("stranger-a"), runBlocking { settings.acceptedConversations.first() })
        assertTrue(ComposeStandIn.click("Delete"))
        assertNull(waitFor({ ComposeStandIn.find("stranger-b") }) { it == null })
        assertEquals(listOf("stranger-a"), runBlocking { dao.requestConversationIds() })
    }

    @Test
    fun aScannedCodeThatMatchesVerifiesTheContactAndTheMenuBlocksThem() {
        val peers = koin.get<PeerDatabase>(PeerDatabase::class, null, null)
        runBlocking {
            peers.upsert("peer-a", "Ada", "", null, "bundle-a", false, "tag-a", null, null, 1000L, null, null, null, null,
                false, null, null, 1000L, null, false)
        }
        val noArg = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = null }
        show {
            ProfileDetailsScreens.ProfileDetailsScreen("peer-a", object : Function0<Any?> { override fun invoke(): Any? = null },
                noArg, noArg, null, it as UiComposer, 0)
        }
        waitFor({ ComposeStandIn.find("Ada") }) { it != null }
        // the id the contact's key gives is shown to compare
        assertNotNull(ComposeStandIn.find("peer-a"))
        // another key's code is refused; the contact's own code verifies them
        assertTrue(ComposeStandIn.click("Scan code"))
        assertTrue(ComposeStandIn.type("qr_scanner", "knit-id:v1:peer-a:bundle-b"))
        assertNotNull(waitFor({ ComposeStandIn.find("The numbers do not match.") }) { it != null })
        assertEquals(false, runBlocking { peers.fetchByKey("peer-a") }!!.verified)
        assertTrue(ComposeStandIn.click("Scan code"))
        assertTrue(ComposeStandIn.type("qr_scanner", "knit-id:v1:peer-a:bundle-a"))
        assertEquals(true, waitFor({ runBlocking { peers.fetchByKey("peer-a") }!!.verified }) { it })
        assertTrue(ComposeStandIn.click("Block"))
        assertEquals(setOf("peer-a"), waitFor({ runBlocking { settings.blockedNodeIds.first() } }) { it.isNotEmpty() })
        assertEquals(setOf("tag-a"), runBlocking { settings.blockedDeviceTags.first() })
    }

    @Test
    fun aScannedCardAddsAVerifiedContactThatTheContactsScreenLists() {
        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val link = "knit://c/" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Grace", listOf<String>())
        show { DialogComposable.AddContactScreen(object : Clock2 {}, object : Callback3 {
            override fun invoke(value: Any?): Any? = null
        }, null, it as fj2, 0) }
        assertTrue(ComposeStandIn.click("Scan code"))
        assertTrue(ComposeStandIn.type("qr_scanner", link))
        val nodeId = (WindowBounds.parseCard(link) as ValidAddress).nodeId
        val peers = koin.get<PeerDatabase>(PeerDatabase::class, null, null)
        assertEquals(true, waitFor({ runBlocking { peers.fetchByKey(nodeId) }?.verified }) { it == true })
        show { AppUtils.GroupsScreen(none, object : UnaryFunction { override fun invoke(p1: Any?): Any? = null }, none, null,
            it as Composer, 0) }
        assertNotNull(waitFor({ ComposeStandIn.find("Grace") }) { it != null })
    }
}
