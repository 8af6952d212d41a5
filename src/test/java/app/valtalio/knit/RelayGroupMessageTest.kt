package app.valtalio.knit

import androidx.datastore.preferences.core.edit
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.CommonsPost
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.GroupLeaveContent
import app.valtalio.knit.mesh.protocol.PrekeyInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.ReactionContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import com.google.crypto.tink.subtle.X25519
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spoolrelay.SpoolRelay
import unnamed.TransactionBlockRunner
import unnamed.ComposeStandIn
import unnamed.Crypto
import unnamed.DatabaseKeyManager
import unnamed.DeliveryPolicy
import unnamed.EnvelopeSeedPair
import unnamed.ExchangeSuccess
import unnamed.ForwardEffect
import unnamed.GroupEnvelopeBuilder
import unnamed.GroupMessenger
import unnamed.GroupRepository
import unnamed.GroupSeedSync
import unnamed.JsonListCodec
import unnamed.KeyCache
import unnamed.KeyWrapper
import unnamed.KeystoreSecretFile
import unnamed.KnitCrypto
import unnamed.KnitDatabaseFactory
import unnamed.MessageDao
import unnamed.MeshManager
import unnamed.NodeIdCodec
import unnamed.PeerDatabase
import unnamed.RatchetDecryptSuccess
import unnamed.RatchetEpochStore
import unnamed.RatchetKeyEngine
import unnamed.RatchetKeys
import unnamed.RatchetSessionManager
import unnamed.RelayEnvelopeFilter
import unnamed.SessionWipeService
import unnamed.SettingsStore
import unnamed.SpoolEvent
import unnamed.Store
import unnamed.TaggedHolder2

/**
 * A private group over a relay: the start (Alice) makes a group with Bob (a second device made as the app
 * makes one, as in RelayDirectMessageTest) and a third contact; her line reaches Bob through the group's scope, opened
 * with the seed her key line brought him once his profile came after it, and his reply, sealed with his own chain, shows in her group chat; his line in
 * a group of his that she does not know yet opens with the key line she held until its info came, and its creation
 * shows as a line of its own; her post in a commons room she joined goes into the room's scope, and her leaving the
 * group reaches him in the group's scope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class RelayGroupMessageTest {
    private val start = StartCommand()
    private val relays = ArrayList<SpoolRelay>()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @After
    fun stop() {
        start.stop()
        relays.forEach { it.close() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustRelay() = RelayDirectMessageTest.trustRelay()

        @AfterClass
        @JvmStatic
        fun forgetRelay() = RelayDirectMessageTest.forgetRelay()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 120) {
            if (condition()) return
            start.run("wait 250")
        }
        throw AssertionError("waited in vain: $what\n" + ComposeStandIn.print())
    }

    private fun free(port: Int) =
        runCatching { java.net.ServerSocket().use { it.reuseAddress = true; it.bind(java.net.InetSocketAddress("127.0.0.1", port)) } }.isSuccess

    @Test
    fun aGroupLineReachesTheMemberAndHisReplyShowsInTheGroupChat() {
        val port = (20_000 until 30_000).shuffled().first { free(it) }
        val relay = SpoolRelay(certificate = RelayDirectMessageTest.trusted.certificate).also { relays.add(it) }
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
        val alice = get<KeyCache>().loadDeviceId()
        val aliceId = NodeIdCodec.nodeIdFor(alice)
        val alicePrimary = PublicKeyBundleCodec.decodeBundle(alice)!!.primaryKey

        // Bob: his identity, ratchet and group chains on his own database, and his session with the relay
        val context = RuntimeEnvironment.getApplication()
        val identity = IdentityKeyStore(KeystoreSecretFile(context, "bob_identity_key", "bob-identity.key", null, KeyWrapper(context), 232))
        val db = KnitDatabaseFactory.buildDatabase(context,
            DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232)).createPassphrase(false), "bob.db")
        val ratchet = RatchetSessionManager(RatchetEpochStore(db.ratchetDao), RatchetKeyEngine(identity), SessionWipeService(identity), Mutex(), ForwardEffect())
        val chains = GroupSeedSync(db.groupKeyDao, GlobalContext.get().get(Store::class, RatchetKeys.RATCHET_MUTEX), get<TransactionBlockRunner>())
        val keys = identity.loadIdentity().keys
        val crypto = Crypto(keys.signingKeyset, keys.hybridKeyset)
        val bob = NodeIdCodec.nodeIdFor(keys.publicKey.encodedKey)
        val dm = DeliveryPolicy.forPeer(bob, aliceId, X25519.computeSharedSecret(RatchetKeyEngine(identity).instanceIdSalt(), alicePrimary))
        val session = unnamed.AttachmentUploader(url, OkHttpClient())
        session.attach(get<CoroutineScope>())
        for (i in 0 until 1000) if (!session.isReady()) Thread.sleep(10)
        assertTrue(session.subscribe(dm.scope))
        val events = LinkedBlockingQueue<SpoolEvent>()
        get<CoroutineScope>().launch(Dispatchers.IO) { session.received.collect { events.put(it) } }
        fun push(policy: DeliveryPolicy, envelope: RelayEnvelope) {
            val signed = WireCodec.encodeEnvelope(envelope)
            val sealed = RelayEnvelopeFilter.seal(policy, crypto.sign(signed), signed)
            assertTrue(session.push(policy.scope, sealed.blob, sealed.key))
        }
        // Alice holds Bob's card and a third contact's
        runBlocking {
            get<PeerDatabase>().upsert(bob, "Bob", "", null, keys.publicKey.encodedKey, false, null, null, null,
                System.currentTimeMillis(), null, null, null, null, false, null, null, System.currentTimeMillis(), null, false)
            get<PeerDatabase>().upsert("peer-c", "Carol", "", null, "bundle-peer-c", false, null, null, null, 1000L, null, null,
                null, null, false, null, null, System.currentTimeMillis(), null, false)
            get<MeshManager>().relayCoordinator!!.refreshTickets()
        }
        val messenger = get<GroupMessenger>()

        // she picks both on the contacts screen and starts the group's chat, and writes in it
        start.run("route contacts")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("contact_$bob"))
        assertTrue(ComposeStandIn.click("contact_peer-c"))
        start.run("click Start a chat")
        start.run("wait 1000")
        // her own group chat opens with its creation line, as the members' do
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("\"You created the group\""))
        val group = runBlocking { get<GroupRepository>().observeGroups().first() }.single()
        val groupScope = messenger.groupPolicy(group.groupId, JsonListCodec.parse(group.members).mapTo(HashSet()) { it as String })
        start.run("type chat_input hello group")
        start.run("click chat_send")
        start.run("wait 500")
        // Bob's profile (his prekey) reaches her through their scope only now: her seed's key line to him waited for it
        val now = System.currentTimeMillis()
        val prekey = identity.currentPrekeyBundle(now)
        push(dm, RelayEnvelope("profile", FrameId.new(), bob, now, null, null, WireCodec.cbor.encodeToByteArray(ProfileContent.serializer(),
            ProfileContent("Bob", "", null, now, keys.publicKey.encodedKey, null, null, 0x10L, PrekeyInfo(prekey.id, prekey.publicKey, prekey.signature)))))
        waitFor("Bob's prekey") { runBlocking { messenger.contacts.lookupPeer(bob)?.prekeyPub } != null }

        // Bob takes her seed from her key line, then opens her line in the group's scope with it
        var info: GroupInfo? = null
        val seen = HashSet<String>()
        // Alice's main looper turns while Bob waits, as her sending runs on it
        fun nextEvent(): SpoolEvent {
            for (i in 0 until 120) {
                events.poll()?.let { return it }
                start.run("wait 250")
            }
            throw AssertionError("waited in vain: a frame from the relay")
        }
        val line = runBlocking {
            while (true) {
                val event = nextEvent()
                val policy = if (event.scope.contentEquals(dm.scope)) dm else groupScope
                val opened = KnitCrypto.openSeal(TaggedHolder2(policy.keys.aesKey, policy.keys.macKey), policy.scope, event.data)
                val envelope = WireCodec.decodeEnvelope(opened.signed)!!
                if (envelope.type != "chat" || envelope.senderId != aliceId || !seen.add(envelope.id)) continue
                val enc = WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload).enc!!
                if (envelope.group == null) {
                    val plain = ratchet.decryptMessage(bob, aliceId, alicePrimary, enc.r!!, if (enc.v == 3) null else enc.nonce, enc.ct,
                        Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, bob), System.currentTimeMillis())
                    if (plain !is RatchetDecryptSuccess) continue
                    val gk = WireCodec.cbor.decodeFromByteArray(MessageContent.serializer(), plain.bytes).gk ?: continue
                    assertEquals(group.groupId, gk.groupId)
                    chains.syncGroupSeeds(gk.groupId, aliceId, gk.keys, System.currentTimeMillis())
                    assertTrue(session.subscribe(dm.scope, groupScope.scope))
                    continue
                }
                info = envelope.group
                val opened2 = chains.processRatchetHeader(group.groupId, aliceId, enc.g!!, enc.ct, enc.nonce,
                    Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, group.groupId), System.currentTimeMillis())
                return@runBlocking WireCodec.cbor.decodeFromByteArray(MessageContent.serializer(), (opened2 as ExchangeSuccess).bytes).body
            }
            @Suppress("UNREACHABLE_CODE") ""
        }
        assertEquals("hello group", line)

        // Bob writes in a group: his new seed in a key line to Alice, then his line sealed with his chain
        fun write(groupId: String, groupInfo: GroupInfo?, policy: DeliveryPolicy, text: String) = runBlocking {
            val at = System.currentTimeMillis()
            val id = FrameId.new()
            val sealed = GroupEnvelopeBuilder(chains, groupId, at, bob, MessageContent(body = text).encode(),
                Crypto.buildAad(at, id, bob, groupId)).create() as EnvelopeSeedPair
            val keyId = FrameId.new()
            val keyLine = ratchet.encryptMessage(aliceId, alicePrimary, null,
                MessageContent(body = "", ctl = 2, gk = GroupKeyPayload(groupId, keys = listOf(sealed.seed!!))).encode(),
                Crypto.associatedData(at, keyId, bob, aliceId), at, 1)!!
            push(dm, RelayEnvelope("chat", keyId, bob, at, aliceId, null,
                WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = keyLine))))
            push(policy, RelayEnvelope("chat", id, bob, at, null, groupInfo,
                WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = sealed.envelope))))
        }
        write(group.groupId, info, groupScope, "hi group")
        // his line shows in her group chat after his name
        waitFor("Bob's group reply") { ComposeStandIn.print().contains(": hi group\"") }

        // a group Bob starts with her and another, unknown to her: she holds his key line until his line brings the
        // group's info (MeshManager.acceptGroupKey), then opens the key line again (replayQueued) and his line with it
        val members = listOf(aliceId, bob, "peer-d")
        val newId = "g-" + java.security.MessageDigest.getInstance("SHA-256")
            .digest("knit-group-id-v1:${members.sorted().joinToString(",")}".toByteArray()).copyOf(12).joinToString("") { "%02x".format(it) }
        val newScope = messenger.groupPolicy(newId, members.toSet())
        assertTrue(session.subscribe(dm.scope, groupScope.scope, newScope.scope))
        write(newId, GroupInfo(newId, null, members, bob), newScope, "hi new group")
        waitFor("Bob's line in his group") { runBlocking { get<MessageDao>().observeMessages(newId).first() }.any { it.body == "hi new group" } }
        // its creation shows as a line of its own in her chat, not as an empty bubble; the group, where she has written
        // nothing, is a request to her, opened from the requests as its notification opens them
        start.run("route requests")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click(newId))
        waitFor("the group's creation line") { ComposeStandIn.print().contains(" created the group\"") }

        // a commons room she joined: her post goes into the room's relay scope, sealed with the keys its secret gives
        val secret = ByteArray(32) { 5 }
        val room = "c-" + java.security.MessageDigest.getInstance("SHA-256").digest(secret).joinToString("") { "%02x".format(it) }
        runBlocking { get<unnamed.CommonsRepository>().dao.insert(unnamed.CommonRecord(room, url, secret, null, System.currentTimeMillis())) }
        val roomKeys = KnitCrypto.deriveCommonsKeyPair(secret)
        val roomScope = DeliveryPolicy(null, null, room, emptySet(), room.toByteArray(), DeliveryPolicy.Keys(roomKeys.primaryBytes, roomKeys.secondaryBytes))
        assertTrue(session.subscribe(dm.scope, groupScope.scope, newScope.scope, roomScope.scope))
        start.run("route chat/$room")
        start.run("wait 500")
        start.run("type chat_input hello room")
        start.run("click chat_send")
        fun nextFrom(policy: DeliveryPolicy, type: String): RelayEnvelope {
            while (true) {
                val event = nextEvent()
                if (!event.scope.contentEquals(policy.scope)) continue
                val opened = KnitCrypto.openSeal(TaggedHolder2(policy.keys.aesKey, policy.keys.macKey), policy.scope, event.data)
                val envelope = WireCodec.decodeEnvelope(opened.signed)!!
                if (envelope.type == type && envelope.senderId == aliceId) return envelope
            }
        }
        val post = WireCodec.cbor.decodeFromByteArray(CommonsPost.`$serializer`.INSTANCE, nextFrom(roomScope, FrameType.COMMONS).payload) as CommonsPost
        assertEquals("hello room", post.chat.body)
        // her 👍 on a post there goes into the room's scope too, as a commons frame that carries the reaction
        val postId = runBlocking { get<MessageDao>().observeMessages(room).first() }.single().messageId
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello room"))
        start.run("click \uD83D\uDC4D")
        val reacted = WireCodec.cbor.decodeFromByteArray(CommonsPost.`$serializer`.INSTANCE, nextFrom(roomScope, FrameType.COMMONS).payload) as CommonsPost
        assertEquals(ReactionContent(postId, "\uD83D\uDC4D"), reacted.reaction)
        // taken back (👍 again), it goes there without its emoji, which the others store as taken back
        start.run("click \uD83D\uDC4D")
        val takenBack = WireCodec.cbor.decodeFromByteArray(CommonsPost.`$serializer`.INSTANCE, nextFrom(roomScope, FrameType.COMMONS).payload) as CommonsPost
        assertEquals(ReactionContent(postId, null), takenBack.reaction)
        // Bob's reaction heard there is stored on her post
        push(roomScope, RelayEnvelope(FrameType.COMMONS, FrameId.new(), bob, System.currentTimeMillis(), null, null, WireCodec.cbor.encodeToByteArray(
            CommonsPost.`$serializer`.INSTANCE, CommonsPost(room.toByteArray(), ChatContent(), ReactionContent(postId, "\uD83D\uDE2E")))))
        waitFor("Bob's reaction") { runBlocking { get<unnamed.ReactionDao>().observeReactions(postId).first() }.any { it.emoji == "\uD83D\uDE2E" } }
        // the room's menu offers its details, not a direct chat's Block, and they open the room's screen
        start.run("click More options")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Block"))
        start.run("click chat_commons_details")
        waitFor("the room's screen") { ComposeStandIn.find("Leave") != null }

        // she leaves the first group on its screen: the members hear it in the group's scope
        start.run("route groupDetails/${group.groupId}")
        start.run("wait 500")
        start.run("click Leave")
        start.run("click Leave")
        val leave = WireCodec.cbor.decodeFromByteArray(GroupLeaveContent.serializer(), nextFrom(groupScope, FrameType.GROUP_LEAVE).payload)
        assertEquals(group.groupId, leave.groupId)
        session.stop()
    }
}
