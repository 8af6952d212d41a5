package app.valtalio.knit

import androidx.datastore.preferences.core.edit
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.PrekeyInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import com.google.crypto.tink.subtle.X25519
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spoolrelay.SpoolRelay
import unnamed.ComposeStandIn
import unnamed.Crypto
import unnamed.DatabaseKeyManager
import unnamed.DeliveryPolicy
import unnamed.ForwardEffect
import unnamed.GroupMessenger
import unnamed.KeyCache
import unnamed.KeyWrapper
import unnamed.KeystoreSecretFile
import unnamed.KnitDatabaseFactory
import unnamed.KnitCrypto
import unnamed.MeshManager
import unnamed.MessageDao
import unnamed.NodeIdCodec
import unnamed.PeerDatabase
import unnamed.RatchetDecryptSuccess
import unnamed.RatchetEpochStore
import unnamed.RatchetKeyEngine
import unnamed.RatchetSessionManager
import unnamed.RelayEnvelopeFilter
import unnamed.SessionWipeService
import unnamed.SettingsStore
import unnamed.SpoolEvent
import unnamed.TaggedHolder2
import unnamed.AttachmentInfo
import unnamed.AttachmentUploader
import unnamed.BlobStore
import unnamed.CacheEntry6

/**
 * Direct messages through a relay: the start (Alice) and a second device (Bob: its own identity,
 * ratchet and relay session, made as the app makes them) hold each other's card and share a relay, the replacement on
 * this machine. A line Alice writes before Bob's profile reaches her through their direct scope goes once it is there; her
 * next message from the chat reaches Bob and
 * his reply shows in her chat; with the relay stopped her next message waits in the outbox and goes once it is back.
 * The relay's detail shows how many chats the relay takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class RelayDirectMessageTest {
    internal val start = StartCommand()
    private val relays = ArrayList<SpoolRelay>()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @After
    fun stop() {
        start.stop()
        relays.forEach { it.close() }
    }

    companion object {
        /** The relays' certificate: the app trusts it from its start on, as -Djavax.net.ssl.trustStore makes it. */
        internal lateinit var trusted: SpoolRelay

        /** Before Robolectric starts the app for the test, since the app makes its relay HTTP client at the start. */
        @BeforeClass
        @JvmStatic
        fun trustRelay() {
            trusted = SpoolRelay()
            val trust = File.createTempFile("relay", ".p12")
            trusted.writeTrustStore(trust, "knit-relay")
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "knit-relay")
        }

        @AfterClass
        @JvmStatic
        fun forgetRelay() {
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("javax.net.ssl.trustStorePassword")
        }
    }

    /** Bob: a second identity with its ratchet on its own database, and a session with the relay at [url]. */
    internal inner class Bob(url: String) {
        val context = RuntimeEnvironment.getApplication()
        val identity = IdentityKeyStore(KeystoreSecretFile(context, "bob_identity_key", "bob-identity.key", null, KeyWrapper(context), 232))
        val db = KnitDatabaseFactory.buildDatabase(context,
            DatabaseKeyManager(context, KeystoreSecretFile(context, "bob_db_key", "bob-db.key", null, KeyWrapper(context), 232)).createPassphrase(false), "bob.db")
        val ratchet = RatchetSessionManager(RatchetEpochStore(db.ratchetDao), RatchetKeyEngine(identity), SessionWipeService(identity), Mutex(), ForwardEffect())
        val keys = identity.loadIdentity().keys
        val crypto = Crypto(keys.signingKeyset, keys.hybridKeyset)
        val id: String = NodeIdCodec.nodeIdFor(keys.publicKey.encodedKey)
        val session = AttachmentUploader(url, OkHttpClient())
        lateinit var alice: String
        lateinit var alicePrimary: ByteArray
        lateinit var scope: DeliveryPolicy
        val seen = HashSet<String>()
        val events = LinkedBlockingQueue<SpoolEvent>()

        fun knows(aliceBundle: String) {
            alice = NodeIdCodec.nodeIdFor(aliceBundle)
            alicePrimary = PublicKeyBundleCodec.decodeBundle(aliceBundle)!!.primaryKey
            scope = DeliveryPolicy.forPeer(id, alice, X25519.computeSharedSecret(RatchetKeyEngine(identity).instanceIdSalt(), alicePrimary))
        }

        fun connect() {
            session.attach(get<CoroutineScope>())
            for (i in 0 until 1000) if (!session.isReady()) Thread.sleep(10)
            assertTrue("no hello", session.isReady())
            assertTrue(session.subscribe(scope.scope))
            get<CoroutineScope>().launch(Dispatchers.IO) { session.received.collect { events.put(it) } }
        }

        /** The next frame the relay hands him; Alice's main looper turns while he waits, as her sending runs on it. */
        fun nextEvent(): SpoolEvent {
            for (i in 0 until 120) {
                events.poll()?.let { return it }
                start.run("wait 250")
            }
            throw AssertionError("waited in vain: a frame from the relay")
        }

        /** Signs [envelope], seals it into the scope with Alice and pushes it. */
        fun push(envelope: RelayEnvelope) {
            val signed = WireCodec.encodeEnvelope(envelope)
            val sealed = RelayEnvelopeFilter.seal(scope, crypto.sign(signed), signed)
            assertTrue(session.push(scope.scope, sealed.blob, sealed.key))
        }

        fun pushProfile() {
            val now = System.currentTimeMillis()
            val prekey = identity.currentPrekeyBundle(now)
            val profile = ProfileContent("Bob", "", null, now, keys.publicKey.encodedKey, null, null, 0x10L, PrekeyInfo(prekey.id, prekey.publicKey, prekey.signature))
            push(RelayEnvelope("profile", FrameId.new(), id, now, null, null, WireCodec.cbor.encodeToByteArray(ProfileContent.serializer(), profile)))
        }

        /** The next chat line Alice sent him, opened with his ratchet. */
        fun nextChat(): String = nextContent { it.ctl == null }.body

        /** The next content Alice sealed for him that [wanted] takes (a chat line, or a control line). */
        fun nextContent(wanted: (MessageContent) -> Boolean): MessageContent = runBlocking {
            while (true) {
                val event = nextEvent()
                val opened = KnitCrypto.openSeal(TaggedHolder2(scope.keys.aesKey, scope.keys.macKey), scope.scope, event.data)
                val envelope = WireCodec.decodeEnvelope(opened.signed)!!
                // a frame heard twice (an event, then pulled again) is passed over, as the relay's ingress drops it
                if (envelope.type != "chat" || !seen.add(envelope.id)) continue
                val enc = WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload).enc!!
                val aad = Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, id)
                val plain = ratchet.decryptMessage(id, alice, alicePrimary, enc.r!!, if (enc.v == 3) null else enc.nonce, enc.ct, aad,
                    System.currentTimeMillis())
                // one that does not open (a key used up) is dropped, as MeshManager drops it
                if (plain !is RatchetDecryptSuccess) continue
                val content = WireCodec.cbor.decodeFromByteArray(MessageContent.serializer(), plain.bytes)
                // the others (receipts and the like) are passed over
                if (wanted(content)) return@runBlocking content
            }
            @Suppress("UNREACHABLE_CODE") MessageContent(body = "")
        }

        fun reply(text: String, content: MessageContent = MessageContent(body = text)) = runBlocking {
            val now = System.currentTimeMillis()
            val messageId = FrameId.new()
            val enc = ratchet.encryptMessage(alice, alicePrimary, null, content.encode(),
                Crypto.associatedData(now, messageId, id, alice), now, 1)!!
            push(RelayEnvelope("chat", messageId, id, now, alice, null,
                WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = enc))))
        }
    }

    internal fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 120) {
            if (condition()) return
            start.run("wait 250")
        }
        val sessions = get<MeshManager>().relayCoordinator!!.sessions.values.map { it.url + " ready " + it.isReady() }
        throw AssertionError("waited in vain: $what; relay sessions $sessions\n" + ComposeStandIn.print())
    }

    internal fun free(port: Int) =
        runCatching { java.net.ServerSocket().use { it.reuseAddress = true; it.bind(java.net.InetSocketAddress("127.0.0.1", port)) } }.isSuccess

    internal fun sha256Hex(bytes: ByteArray) = KnitCrypto.sha256(bytes).joinToString("") { "%02x".format(it) }

    internal fun send(text: String) {
        start.run("type chat_input $text")
        start.run("click chat_send")
        start.run("wait 500")
    }

    /**
     * The relay on a port of its own, outside the range connections are given theirs from, and the start past
     * onboarding with relays on and Bob's card, Bob connected; the relay holds the certificate the start trusts.
     */
    internal fun aliceAndBob(port: Int): Pair<SpoolRelay, Bob> {
        val relay = SpoolRelay(certificate = trusted.certificate).also { relays.add(it) }
        val url = relay.start(port)

        start.launch(null)
        val settings = get<SettingsStore>()
        runBlocking {
            settings.dataStore.edit {
                it[SettingsStore.ONBOARDING_SEEN_KEY] = true
                it[SettingsStore.spoolEnabledKey] = true
            }
            settings.writeSpoolUrls(setOf(url), emptySet())
        }
        val aliceBundle = get<KeyCache>().loadDeviceId()
        val bob = Bob(url)
        bob.knows(aliceBundle)
        bob.connect()
        // Alice adds Bob's card (as the add-contact screen stores it) and her relay session starts
        runBlocking {
            get<PeerDatabase>().upsert(bob.id, "Bob", "", null, bob.keys.publicKey.encodedKey, false, null, null, null,
                System.currentTimeMillis(), null, null, null, null, false, null, null, System.currentTimeMillis(), null, false)
            get<MeshManager>().relayCoordinator!!.refreshTickets()
        }
        return relay to bob
    }

    @Test
    fun aMessageAndItsReplyGoThroughTheRelayAndOneSentWhileItIsDownWaits() {
        val port = (20_000 until 30_000).shuffled().first { free(it) }
        val (relay, bob) = aliceAndBob(port)
        start.openChat(bob.id)
        start.run("wait 500")
        // a line written before Bob's profile (his prekey) reached her is kept as waiting for his keys
        send("before your keys")
        val line = { runBlocking { get<MessageDao>().observeMessages(bob.id).first() }.single() }
        assertTrue(line().pendingKey)
        bob.pushProfile()
        // his profile comes through their scope: Alice holds his prekey, and the line goes
        assertEquals("before your keys", bob.nextChat())
        waitFor("the line to be sent") { !line().pendingKey }

        send("hello bob")
        assertEquals("hello bob", bob.nextChat())
        bob.reply("hi alice")
        // his line shows in her chat after his name
        waitFor("Bob's reply") { ComposeStandIn.print().contains(": hi alice\"") }
        val stored = runBlocking { get<MessageDao>().observeMessages(bob.id).first() }
        assertTrue(stored.joinToString { it.body + "/" + it.senderId + "/" + it.received }, stored.any { it.body == "hi alice" && it.senderId == bob.id })
        // her reaction to his line, a menu's quick one, reaches him sealed as a control line (ctl 6)
        assertTrue(ComposeStandIn.longClick("hi alice"))
        start.run("click \uD83D\uDC4D")
        val reaction = bob.nextContent { it.ctl == 6 }.rp!!
        assertEquals(stored.first { it.body == "hi alice" }.messageId to "\uD83D\uDC4D", reaction.messageId to reaction.emoji)

        // the relay stops: the message waits in the outbox, and goes once a relay answers at the URL again
        relay.close()
        start.run("wait 500")
        send("are you there")
        val outbox = get<GroupMessenger>().outbox
        assertTrue(outbox.isNotEmpty())
        // the relay comes back at its URL, under its certificate
        waitFor("the port to be free") { free(port) }
        SpoolRelay(certificate = relay.certificate).also { relays.add(it) }.start(port)
        waitFor("the outbox to empty") { outbox.isEmpty() }
        bob.session.stop()
        bob.connect()
        // it opens with his ratchet: her epoch after his reply is not read against her epoch before it
        assertEquals("are you there", bob.nextChat())
        assertNotNull(ComposeStandIn.find("are you there"))
    }

    /**
     * Pictures through the relay: Alice's picture to Bob is put into their scope, and Bob fetches it whole;
     * his picture, put there by his session, is fetched once she taps its Download and shows in her chat.
     */
    @Test
    fun aPictureGoesEachWayThroughTheRelay() {
        val port = (20_000 until 30_000).shuffled().first { free(it) }
        val (_, bob) = aliceAndBob(port)
        start.openChat(bob.id)
        start.run("wait 500")
        send("hi")
        bob.pushProfile()
        assertEquals("hi", bob.nextChat())
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "harbour.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xff2e7d32.toInt())
        photo.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        start.run("click chat_send")
        start.run("pick " + photo.path)
        start.run("wait 1000")
        send("the harbour")
        val hash = bob.nextContent { it.body == "the harbour" }.attachmentHash!!
        val fetched = get<CoroutineScope>().async(Dispatchers.IO) { bob.session.fetched.first() }
        assertTrue(bob.session.fetch(AttachmentInfo(hash, bob.scope.scope, bob.scope.keys)))
        waitFor("Bob's fetch") { fetched.isCompleted }
        assertEquals(hash, sha256Hex(runBlocking { fetched.await() }.bytes()!!))

        // his picture: his session puts it into their scope, and his line names it
        bitmap.eraseColor(0xffc62828.toInt())
        val his = File(RuntimeEnvironment.getApplication().cacheDir, "roof.png")
        his.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val hisHash = sha256Hex(his.readBytes())
        assertEquals(true, runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { bob.session.upload(CacheEntry6(bob.scope.scope, bob.scope.keys, hisHash, his), it) }
        })
        bob.reply("the roof", MessageContent(body = "the roof", attachmentHash = hisHash, attachmentMime = "image/png",
            attachmentSize = his.length()))
        waitFor("his line") { ComposeStandIn.find("the roof") != null }
        ComposeStandIn.print().lines().firstOrNull { it.contains("Download (") }?.let { start.run("click " + it.substringAfter("\"").substringBefore("\"")) }
        waitFor("his picture") { runBlocking { get<BlobStore>().exists(hisHash) } }
        waitFor("his picture to show") { Regex("\"Image\"").findAll(ComposeStandIn.print()).count() == 2 }
    }

    /** A picked file over 2 MB: its bytes are read back from the store and Bob fetches them whole. */
    @Test
    fun aFileOverTwoMegabytesGoesThroughTheRelay() {
        val (_, bob) = aliceAndBob((20_000 until 30_000).shuffled().first { free(it) })
        start.openChat(bob.id)
        start.run("wait 500")
        send("hi")
        bob.pushProfile()
        assertEquals("hi", bob.nextChat())
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "big.bin")
        file.writeBytes(kotlin.random.Random(7).nextBytes(3 * 1024 * 1024))
        start.run("click chat_attach_file")
        start.run("pick " + file.path)
        start.run("wait 1000")
        start.run("click chat_send")
        val hash = bob.nextContent { it.attachmentHash != null }.attachmentHash!!
        val fetched = get<CoroutineScope>().async(Dispatchers.IO) { bob.session.fetched.first() }
        assertTrue(bob.session.fetch(AttachmentInfo(hash, bob.scope.scope, bob.scope.keys)))
        waitFor("Bob's fetch") { fetched.isCompleted }
        assertEquals(sha256Hex(file.readBytes()), sha256Hex(runBlocking { fetched.await() }.bytes()!!))
    }

    /** The relay's detail: its Connection card's Chats are the chats the relay takes, as its hello's limits say. */
    @Test
    fun theRelayDetailShowsTheChatsTheRelayTakes() {
        val (relay, bob) = aliceAndBob((20_000 until 30_000).shuffled().first { free(it) })
        if (ComposeStandIn.find("Get started") != null) listOf("click Get started", "click Continue", "click Start", "wait 1000").forEach { start.run(it) }
        start.run("route relays")
        start.run("click " + bob.session.url)
        val card = { ComposeStandIn.find("relay_connection_" + bob.session.url)?.children?.flatMap { it.texts } }
        waitFor("the connection card") { card()?.firstOrNull() == "Chats" }
        assertEquals(ComposeStandIn.print(), listOf("Chats", relay.maxScopes.toString()), card()!!.take(2))
    }
}
