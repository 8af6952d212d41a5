package app.valtalio.knit

import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.mesh.protocol.BodyStyle
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.StyleSpan
import app.valtalio.knit.mesh.protocol.TypingContent
import app.valtalio.knit.mesh.protocol.WireCodec
import com.google.crypto.tink.subtle.Ed25519Sign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.valtalio.knit.mesh.protocol.BlobReqContent
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.Protocol
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import unnamed.BindingFactory
import unnamed.ChatViewModel
import unnamed.Closeable2
import unnamed.ComponentFactory2
import unnamed.GroupMessenger
import unnamed.KeyManager
import unnamed.LinkPreviewUploader
import unnamed.MeshPathsTest
import unnamed.MeshRouter
import unnamed.MeshTransport
import unnamed.PeerInfo
import unnamed.Transport
import unnamed.ComposeStandIn
import unnamed.ContactCardTest
import unnamed.IdSource
import unnamed.MeshManager
import unnamed.MessageDao
import unnamed.MessageEntity
import unnamed.MessageReceipt
import unnamed.MessageReceiptDao
import unnamed.PeerDatabase
import unnamed.SettingsStore
import unnamed.ValidAddress
import unnamed.WindowBounds

/**
 * Conversations as a peer uses them, through the start past onboarding, the peer's lines arriving as the
 * mesh hands them on (MeshManager.dispatchEnvelope): a contact's chat is listed, not a request; unread lines are
 * counted and an open chat reads the new ones; a row names its sender, tells how far an own line got, quotes the line
 * it replies to and shows who is typing; a received line keeps its styles; a second line sent at once goes too; the
 * notifications' summary shows the newest line and a deleted chat's notifications go; an awaited blob is asked of a
 * node new in reach, a link preview at once, and the own profile offers link previews.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class ConversationsUsedTest {
    private val start = StartCommand()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class, null, null)

    @Before
    fun startPastOnboarding() {
        start.launch(null)
        runBlocking { get<SettingsStore>().dataStore.edit { it[SettingsStore.ONBOARDING_SEEN_KEY] = true } }
        StartCommand.settle()
        start.run("route chatlist")
        start.run("wait 300")
    }

    /** The start's own mesh singletons that a test's mesh took the place of (meshOver). */
    private val replaced = ArrayList<org.koin.core.instance.InstanceFactory<*>>()

    @After
    fun stop() {
        // the app's module definitions keep what they made; dropped, the next start makes its own again
        replaced.forEach { it.dropAll() }
        start.stop()
    }

    private fun receive(senderId: String, id: String, content: ChatContent, channel: String = senderId) = runBlocking {
        get<MeshManager>().dispatchEnvelope(RelayEnvelope("chat", id, senderId, System.currentTimeMillis(), null, null, ByteArray(0)),
            content, channel)
        StartCommand.settle()
    }

    /** Grace, a stored peer seen now, whose chat the user accepted. */
    private fun grace() = runBlocking {
        val now = System.currentTimeMillis()
        get<PeerDatabase>().upsert("peer-g", "Grace", "", null, "bundle-g", false, null, null, null, now, null, null, null, null,
            false, null, null, now, null, false)
        get<SettingsStore>().dataStore.edit { it[SettingsStore.acceptedConversationsKey] = setOf("peer-g") }
    }

    /** The chat list's row of [title]: its texts up to its menu. */
    private fun row(title: String): String {
        start.run("route chatlist")
        start.run("wait 500")
        val tree = ComposeStandIn.print()
        val at = tree.indexOf("\"$title\"")
        assertTrue(tree, at >= 0)
        return tree.substring(at, tree.indexOf("DropdownMenu", at))
    }

    @Test
    fun aContactsLineListsTheirChatAndIsNoRequest() {
        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val card = "https://cards.example/c#" + ContactCardTest.card(pair, pair, ByteArray(32), "Ada", listOf<String>())
        start.run("open $card")
        start.run("wait 500")
        start.run("click Add contact")
        start.run("wait 500")
        val ada = (WindowBounds.parseCard(card) as ValidAddress).nodeId
        receive(ada, "m-ada", ChatContent(body = "hello from Ada"))
        assertTrue(row("Ada").contains("\"hello from Ada\""))
        start.run("route requests")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No message requests."))
    }

    @Test
    fun unreadLinesAreCountedAndAnOpenChatReadsTheNewOnesNamingItsSender() {
        grace()
        receive("peer-g", "m-1", ChatContent(body = "first"))
        receive("peer-g", "m-2", ChatContent(body = "second"))
        assertTrue(row("Grace").contains("\"2\""))
        start.run("click Grace")
        start.run("wait 500")
        receive("peer-g", "m-3", ChatContent(body = "third"))
        start.run("wait 500")
        // the rows name the sender as the peer directory does
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace: third"))
        val read = row("Grace")
        assertTrue(read, read.contains("\"0\"") && !read.contains("\"1\""))
        // a shared place previews as a location, not its geo URI
        receive("peer-g", "m-4", ChatContent(body = "here geo:48.100000,11.500000"))
        val place = row("Grace")
        assertTrue(place, place.contains("\"here Location\""))
        // and so does the line above its row, the place on the row's map
        start.run("click Grace")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace: here Location"))
    }

    @Test
    fun anOwnLineShowsSentThenDeliveredOnceItsPeerSentAReceipt() {
        grace()
        val me = get<IdSource>().currentId()
        val own = MessageEntity("m-own", me, "peer-g", "peer-g", "hello Grace", System.currentTimeMillis(), false, 0, null, "[]",
            null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false, null, null,
            false, null, null, null, null, 0, 0)
        runBlocking { get<MessageDao>().insertMessage(own) }
        start.run("route chat/peer-g")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Sent"))
        runBlocking { get<MessageReceiptDao>().insertReceipt(MessageReceipt(0, 1L, "m-own", "peer-g")) }
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Delivered"))
    }

    @Test
    fun aPeerTypingShowsInTheOpenChat() {
        grace()
        start.openChat("peer-g")
        start.run("wait 500")
        val me = get<IdSource>().currentId()
        runBlocking {
            get<MeshManager>().handleTyping(RelayEnvelope("typing", "t-1", "peer-g", System.currentTimeMillis(), me, null,
                WireCodec.cbor.encodeToByteArray(TypingContent.serializer(), TypingContent(null))))
        }
        start.run("wait 300")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace is typing…"))
    }

    @Test
    fun aReplyNamesThePeerAndItsRowQuotesTheLine() {
        grace()
        receive("peer-g", "m-q", ChatContent(body = "shall we meet"), "nearby")
        start.run("click Nearby")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("shall we meet"))
        start.run("click Reply")
        // the reply bar names whom it quotes
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_reply_cancel"))
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace"))
        start.run("type chat_input yes")
        start.run("click chat_send")
        start.run("wait 1500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_quote"))
    }

    @Test
    fun theReplyBarClosesAndTheNextLineIsNoReply() {
        grace()
        receive("peer-g", "m-q", ChatContent(body = "shall we meet"), "nearby")
        start.run("click Nearby")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("shall we meet"))
        start.run("click Reply")
        // the bar's close (StateSetter kind 9, a Function1 too) is the button's click
        assertNull(ComposeStandIn.print(), start.run("click chat_reply_cancel"))
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chat_reply_cancel"))
        start.run("type chat_input yes")
        start.run("click chat_send")
        start.run("wait 1500")
        val sent = runBlocking { get<MessageDao>().observeMessages("nearby").first() }.single { it.body == "yes" }
        assertNull(sent.replyToId)
    }

    @Test
    fun aReceivedLineKeepsItsStyles() {
        receive("peer-s", "m-s", ChatContent(body = "hi all", styles = listOf(StyleSpan(0, 2, BodyStyle.BOLD))), "nearby")
        val stored = runBlocking { get<MessageDao>().observeMessages("nearby").first() }.single()
        assertTrue(stored.styles.toString(), stored.styles!!.contains("BOLD"))
    }

    @Test
    fun aSecondLineSentWhileTheFirstGoesOutGoesToo() {
        start.run("click Nearby")
        start.run("wait 300")
        val chat = GlobalContext.get().get<ChatViewModel>(ChatViewModel::class, null) { parametersOf("nearby") }
        chat.sendMessage("one", emptyList<Any>(), null, null)
        chat.sendMessage("two", emptyList<Any>(), null, null)
        start.run("wait 1500")
        val stored = runBlocking { get<MessageDao>().observeMessages("nearby").first() }
        assertEquals(listOf("one", "two"), stored.map { it.body }.sorted())
    }

    @Test
    fun theSummaryShowsTheNewestLineAndADeletedChatsNotificationsGo() {
        grace()
        receive("peer-g", "m-5", ChatContent(body = "Sixth line"))
        receive("peer-g", "m-6", ChatContent(body = "Seventh line"))
        receive("peer-g", "m-7", ChatContent(body = "Eighth line"))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val summary = manager.allNotifications.single { it.extras.getCharSequence("android.title")?.toString() == "Knit" }
        assertTrue(summary.extras.toString(), summary.extras.getCharSequence("android.text").toString().endsWith("Eighth line"))
        row("Grace")
        assertTrue(ComposeStandIn.longClick("Grace"))
        start.run("click Delete")
        start.run("click Delete these chats?")
        val dialog = ComposeStandIn.root().children[0].children[0].children.first { it.type.contains("AlertDialog") }
        (dialog.children[0].onClick as Function0<*>).invoke()
        start.run("wait 1000")
        assertEquals(manager.allNotifications.map { it.extras.getCharSequence("android.text") }.toString(), 0,
            manager.allNotifications.count { it.channelId.startsWith("knit_msg") })
        assertNull(ComposeStandIn.find("Grace"))
    }

    /** The mesh made again over [link] (as the modules make it, TransferTest's way), the send side with it. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun meshOver(link: MeshTransport): MeshManager {
        val kinds = setOf(MeshTransport::class, GroupMessenger::class, MeshManager::class, Closeable2::class)
        replaced += GlobalContext.get().instanceRegistry.instances.values.filter { it.beanDefinition.primaryType in kinds }
        val router = MeshRouter(listOf(link), get<CoroutineScope>(), get<KeyManager>()) { }
        GlobalContext.get().loadModules(listOf(module {
            single<MeshTransport> { router }
            single { ComponentFactory2(1).create(this, it) as GroupMessenger }
            single { BindingFactory(6).invoke(this, it) as MeshManager }
            single<Closeable2> { get<MeshManager>() }
        }), allowOverride = true)
        get<GroupMessenger>()
        return get()
    }

    private fun blobRequests(link: MeshPathsTest.Link) = link.frames.mapNotNull { (wire, _) ->
        WireCodec.decodeEnvelope(wire.signed)?.takeIf { it.type == "blobreq" }?.let {
            WireCodec.cbor.decodeFromByteArray(BlobReqContent.serializer(), it.payload).hash
        }
    }

    @Test
    fun anAwaitedBlobIsAskedOfANodeThatComesIntoReach() {
        val link = MeshPathsTest.Link(emptySet())
        val mesh = meshOver(link)
        // asked while nobody is in reach: the request goes nowhere
        runBlocking { mesh.avatarFetcher.broadcastRequest("hash-1") }
        assertEquals(emptyList<String>(), blobRequests(link))
        link.peerState.value = setOf(PeerInfo("peer-n"))
        start.run("wait 500")
        assertEquals(listOf("hash-1"), blobRequests(link))
    }

    @Test
    fun aLinkPreviewsCardShowsWhenItsBlobComesWhileTheChatIsOpen() {
        grace()
        val card = app.valtalio.knit.mesh.protocol.LinkPreviewBlob(url = "http://harbour.example", title = "Harbour news").encode()
        receive("peer-g", "m-card", ChatContent(body = "see http://harbour.example", attachmentHash = "hash-card",
            attachmentMime = LinkPreviewUploader.MIME, attachmentSize = card.size.toLong()))
        start.run("route chat/peer-g")
        start.run("wait 500")
        assertNull(ComposeStandIn.find("Harbour news"))
        runBlocking { get<unnamed.LinkPreviewCache>().store.blobStore.store("hash-card", LinkPreviewUploader.MIME, card) }
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Harbour news"))
    }

    @Test
    fun aLinkPreviewHeardNearbyIsAskedForAtOnceAndTheOwnProfileOffersPreviews() {
        val link = MeshPathsTest.Link(setOf(PeerInfo("peer-n")))
        val mesh = meshOver(link)
        start.run("wait 300")
        link.frames.clear()
        runBlocking {
            mesh.handleChatMessage(RelayEnvelope("chat", "m-l", "peer-n", System.currentTimeMillis(), null, null, ByteArray(0)),
                ChatContent(body = "see http://harbour.example", attachmentHash = "hash-card", attachmentMime = LinkPreviewUploader.MIME,
                    attachmentSize = 300L), get<IdSource>().currentId(), "nearby", Transport.Nearby)
        }
        assertEquals(listOf("hash-card"), blobRequests(link))
        // a peer's chat makes link previews only for a profile that offers them (ChatViewModel.checkRecipients)
        val profile = runBlocking { get<GroupMessenger>().ownProfile() }!!
        val content = WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), WireCodec.decodeEnvelope(profile.signed)!!.payload)
        assertTrue((content.capabilities ?: 0L) and Protocol.CAP_LINK_PREVIEW != 0L)
    }
}
