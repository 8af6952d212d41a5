package app.valtalio.knit

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import app.valtalio.knit.mesh.crypto.MessageContent
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.robolectric.RuntimeEnvironment
import unnamed.BlobStore
import unnamed.CacheEntry6
import unnamed.ComposeStandIn
import unnamed.MessageDao
import unnamed.SettingsStore

/** A restart with a relay contact, over RelayDirectMessageTest's relay, Alice and Bob (in a JVM of its own, as that test). */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class RelayRestartTest {
    private val chats = RelayDirectMessageTest()

    @After
    fun stop() = chats.stop()

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustRelay() = RelayDirectMessageTest.trustRelay()

        @AfterClass
        @JvmStatic
        fun forgetRelay() = RelayDirectMessageTest.forgetRelay()
    }

    /**
     * The app's process ends and starts again on the same data (the start's restart): the contact, the chat with him and
     * the relay session come back from what the first start kept (settings, database, keys), and the chat goes on.
     */
    @Test
    fun aRestartOnTheSameHomeKeepsTheRelayContactsChat() {
        val (_, bob) = chats.aliceAndBob((42_170..42_179).first { chats.free(it) })
        chats.start.openChat(bob.id)
        chats.start.run("wait 500")
        // as in RelayDirectMessageTest: the line waits for his keys, which his profile brings
        chats.send("before the restart")
        bob.pushProfile()
        assertEquals("before the restart", bob.nextChat())

        chats.start.run("restart")
        // his session ran on the ended process's scope; he connects again
        bob.session.stop()
        bob.connect()
        chats.start.run("route contacts")
        chats.waitFor("Bob among the contacts") { ComposeStandIn.find("Bob") != null }
        chats.start.openChat(bob.id)
        chats.waitFor("the chat's earlier line") { ComposeStandIn.find("before the restart") != null }
        chats.send("after the restart")
        assertEquals("after the restart", bob.nextChat())
        bob.reply("welcome back")
        chats.waitFor("Bob's reply") { ComposeStandIn.print().contains(": welcome back\"") }
    }

    /**
     * A line Bob writes while Alice has him blocked is dropped unstored, and the copy the relay keeps of it stays dropped
     * once she unblocks him and starts again (its session pulls what the relay holds in their scope).
     */
    @Test
    fun aBlockedContactsLineStaysDroppedAfterAnUnblockAndARestart() {
        val (_, bob) = chats.aliceAndBob((42_180..42_189).first { chats.free(it) })
        chats.start.openChat(bob.id)
        chats.start.run("wait 500")
        chats.send("hello")
        bob.pushProfile()
        assertEquals("hello", bob.nextChat())
        bob.reply("hi alice")
        chats.waitFor("Bob's reply") { ComposeStandIn.print().contains(": hi alice\"") }
        val settings = GlobalContext.get().get<SettingsStore>(SettingsStore::class)
        val stored = { runBlocking { GlobalContext.get().get<MessageDao>(MessageDao::class).observeMessages(bob.id).first() }.map { it.body } }
        runBlocking { settings.dataStore.edit { it[SettingsStore.blockedNodeIdsKey] = setOf(bob.id) } }
        bob.reply("Are you there?")
        chats.start.run("wait 3000")
        assertTrue(stored().toString(), "Are you there?" !in stored())

        runBlocking { settings.dataStore.edit { it[SettingsStore.blockedNodeIdsKey] = emptySet() } }
        chats.start.run("restart")
        bob.session.stop()
        bob.connect()
        chats.start.openChat(bob.id)
        bob.reply("back again")
        chats.waitFor("Bob's line after the restart") { ComposeStandIn.print().contains(": back again\"") }
        chats.start.run("wait 2000")
        assertTrue(stored().toString(), "Are you there?" !in stored())
    }

    /**
     * A picture whose Download was tapped while no one held it (his session had not put it into their scope yet) is
     * asked for again after a restart, with no other tap, and stored once it is there.
     */
    @Test
    fun aDownloadTappedBeforeARestartIsFetchedAfterIt() {
        val (_, bob) = chats.aliceAndBob((42_190..42_199).first { chats.free(it) })
        chats.start.openChat(bob.id)
        chats.start.run("wait 500")
        chats.send("hello")
        bob.pushProfile()
        assertEquals("hello", bob.nextChat())
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "roof.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xffc62828.toInt())
        picture.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val hash = chats.sha256Hex(picture.readBytes())
        bob.reply("the roof", MessageContent(body = "the roof", attachmentHash = hash, attachmentMime = "image/png",
            attachmentSize = picture.length()))
        chats.waitFor("his line") { ComposeStandIn.find("the roof") != null }
        chats.start.run("click " + ComposeStandIn.print().lines().first { it.contains("Download (") }.substringAfter("\"").substringBefore("\""))
        chats.start.run("wait 1000")

        chats.start.run("restart")
        bob.session.stop()
        bob.connect()
        assertEquals(true, runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { bob.session.upload(CacheEntry6(bob.scope.scope, bob.scope.keys, hash, picture), it) }
        })
        chats.waitFor("his picture") { runBlocking { GlobalContext.get().get<BlobStore>(BlobStore::class).exists(hash) } }
    }
}
