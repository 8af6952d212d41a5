package unnamed

import app.valtalio.knit.KnitApplication
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.MessageContentCompanion
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import app.valtalio.knit.mesh.MeshService
import java.util.concurrent.TimeUnit

/**
 * The mesh's send and receive paths on this device (the app's own container, as KnitApplication starts it), with one
 * radio link that records what goes out and hands in what a test makes it hear. The other device, "bob", is his own
 * identity, ratchet store and signing key beside it in the same process (two containers cannot run at once).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class MeshPathsTest {
    /** A radio link: the frames put on it, and what it hears from whom. */
    class Link(peers: Set<PeerInfo>) : MeshTransport {
        val frames = CopyOnWriteArrayList<Pair<WireEnvelope, Set<String>?>>()
        val heard = MutableSharedFlow<InboundEnvelope>(extraBufferCapacity = 16)
        override val id = TransportKind.Bluetooth
        override val isFast = true
        override val isHolder = false
        override val peerState = MutableStateFlow(peers)
        override val dataPeers: StateFlow<Set<PeerInfo>> = peerState
        override val healthState: StateFlow<AdapterState> = MutableStateFlow(AdapterState.Healthy)
        override val inbound: Flow<InboundEnvelope> = heard
        override val outbound: Flow<Any> = emptyFlow()
        override val events: Flow<Any> = emptyFlow()
        override fun start() {}
        override fun stop() {}
        override fun reset() {}
        override fun collectPeers(sink: MutableSet<PeerInfo>) { sink += peerState.value }
        override fun hasPeer(peerId: String) = peerState.value.any { it.id == peerId }
        override fun dispatch(envelope: WireEnvelope) { frames += envelope to null }
        override suspend fun deliverTo(peer: PeerInfo, payload: List<WireEnvelope>) { payload.forEach { frames += it to setOf(peer.id) } }
        override suspend fun forwardToPeers(envelope: WireEnvelope, peer: PeerInfo?) { frames += envelope to setOfNotNull(peer?.id) }
        override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) { frames += envelope to exceptSource }
        override fun relay(envelope: WireEnvelope, peer: PeerInfo) { frames += envelope to setOf(peer.id) }
        override suspend fun sendFile(file: File, peer: PeerInfo, meta: FileMeta) = false
        /** The frames put on it but the own profile, which goes to each peer coming into reach. */
        fun sent() = frames.filter { WireCodec.decodeEnvelope(it.first.signed)?.type != "profile" }
    }

    /** The other device: his identity, ratchet sessions and signing key. */
    class Device(val identity: IdentityKeyStore, val sessions: RatchetSessionManager, val db: KnitDatabase) {
        val bundle: String = identity.loadIdentity().keys.publicKey.encodedKey
        val id: String = NodeIdCodec.nodeIdFor(bundle)
        val crypto = identity.loadIdentity().keys.let { Crypto(it.signingKeyset, it.hybridKeyset) }
    }

    private lateinit var koin: Koin
    private lateinit var link: Link
    private lateinit var bob: Device
    private lateinit var me: String
    private lateinit var mine: IdentityKeyStore
    private var service: ServiceController<MeshService>? = null

    @Before
    fun setUp() = runBlocking {
        koin = GlobalContext.get()
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "bob_db_key", "bob-db.key", null, KeyWrapper(context), 232))
        val db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "bob.db")
        val identity = IdentityKeyStore(KeystoreSecretFile(context, "bob_identity_key", "bob-identity.key", null, KeyWrapper(context), 232))
        bob = Device(identity, RatchetSessionManager(RatchetEpochStore(db.ratchetDao), RatchetKeyEngine(identity), SessionWipeService(identity), Mutex(), ForwardEffect()), db)
        // This device's links are the one recording link, behind the router as the container builds it.
        link = Link(setOf(PeerInfo(bob.id), PeerInfo("carol")))
        val router = MeshRouter(listOf(link), koin.get<CoroutineScope>(), koin.get<KeyManager>()) { }
        // The call engine makes the mesh and its send side over the container's links as the app starts (CallController
        // collects its call signals): once they stand, both are made again over this link, when asked, as the modules
        // make them.
        koin.get<MeshManager>()
        koin.loadModules(listOf(module {
            single<MeshTransport> { router }
            single { BindingFactory.meshManager(this) }
            single { ComponentFactory2(1).create(this, it) as GroupMessenger }
        }), allowOverride = true)
        mine = koin.get<IdentityKeyStore>()
        me = koin.get<KeyCache>().getCachedKey()
        // Bob's profile as this device stored it: his key bundle and a one-time prekey.
        val prekey = identity.currentPrekeyBundle(1_000L)
        koin.get<PeerDatabase>().upsert(
            bob.id, "bob", "", null, bob.bundle, true, null, 3, 0x10L, 1_000L, prekey.id,
            Base64Utils.encodeBase64(prekey.publicKey), null, 1_000L, false, null, null, 1_000L, null, false,
        )
    }

    @After
    fun tearDown() {
        service?.destroy()
        bob.db.close()
        // The app's modules are kept for the next start: their own bindings go back in place over this test's link, so
        // that the container's end drops what they made.
        koin.loadModules(listOf(CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE))
        koin.get<CoroutineScope>().cancel()
        GlobalContext.stopKoin()
    }

    @Test
    fun outgoingChatIsSealedForThePeerSignedAndPutOnTheLink() = runBlocking {
        val sent = koin.get<GroupMessenger>().sendChat("hello bob", null, emptyList<Any>(), bob.id, null, null)
        assertTrue(sent)
        val wire = link.sent().single().first
        val envelope = WireCodec.decodeEnvelope(wire.signed)!!
        assertEquals(me, envelope.senderId)
        assertEquals(bob.id, envelope.recipientId)
        // signed by this device's key, which its id is the fingerprint of
        assertTrue(Crypto.verifyEnvelopeSignature(PublicKeyBundleCodec.decodeBundle(koin.get<KeyCache>().loadDeviceId())!!, wire.sig, wire.signed))
        val enc = WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload).enc!!
        assertFalse(String(envelope.payload, Charsets.ISO_8859_1).contains("hello bob"))
        // only bob opens it, bound to the envelope's time, id and ends
        val opened = bob.sessions.decryptMessage(
            bob.id, me, mine.keyBytes, enc.r!!, enc.nonce, enc.ct,
            Crypto.associatedData(envelope.sentAt, envelope.id, me, bob.id), 2_000L,
        ) as RatchetDecryptSuccess
        assertEquals("hello bob", MessageContentCompanion.decode(opened.bytes)!!.body)
    }

    /** Bob's direct chat [text] to [to], sealed with this device's prekey and signed by him. */
    private suspend fun fromBob(text: String, to: String): Pair<WireEnvelope, RelayEnvelope> {
        val prekey = mine.currentPrekeyBundle(1_000L)
        val id = FrameId.new()
        val sentAt = System.currentTimeMillis()
        val enc = bob.sessions.encryptMessage(
            to, mine.keyBytes, OneTimePrekey(7, prekey.id, prekey.publicKey), MessageContent(body = text).encode(),
            Crypto.associatedData(sentAt, id, bob.id, to), sentAt, 1,
        )!!
        val envelope = RelayEnvelope("chat", id, bob.id, sentAt, to, null, WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = enc)))
        val signed = WireCodec.encodeEnvelope(envelope)
        return WireEnvelope(sig = bob.crypto.sign(signed), signed = signed) to envelope
    }

    /** Runs the mesh service's start task (StartupTask 6), which feeds what the links hear into the relay's ingress. */
    private fun CoroutineScope.startMesh() = launch { StartupTask(Any(), null, 6.toByte()).invoke(this) }

    /**
     * Waits until the relay's ingress listens to the link beside the [before] listeners it had (what the link hears
     * before then is lost, as on a radio).
     */
    private suspend fun awaitIngress(before: Int) = withTimeout(30_000) { while (link.heard.subscriptionCount.value <= before) delay(20) }

    @Test
    fun incomingChatForThisDeviceIsOpenedAndStored() = runBlocking {
        val listening = link.heard.subscriptionCount.value
        val mesh = startMesh()
        val (wire, envelope) = fromBob("hello me", me)
        awaitIngress(listening)
        link.heard.emit(InboundEnvelope(wire, false, setOf(bob.id)))
        val dao = koin.get<MessageDao>()
        withTimeout(30_000) { while (!dao.seenBefore(envelope.id)) delay(20) }
        val stored = dao.observeMessages(bob.id).first().single { it.messageId == envelope.id }
        assertEquals("hello me", stored.body)
        assertEquals(bob.id, stored.senderId)
        mesh.cancel()
    }

    @Test
    fun chatForAnotherPeerIsRelayedOneHopFurtherAndNotStored() = runBlocking {
        val listening = link.heard.subscriptionCount.value
        val mesh = startMesh()
        val (wire, envelope) = fromBob("hello carol", "carol")
        awaitIngress(listening)
        link.heard.emit(InboundEnvelope(wire, false, setOf(bob.id)))
        withTimeout(30_000) { while (link.sent().isEmpty()) delay(20) }
        val (relayed, skipped) = link.sent().single()
        assertArrayEquals(wire.signed, relayed.signed)
        assertArrayEquals(wire.sig, relayed.sig)
        assertEquals(wire.hops + 1, relayed.hops)
        assertEquals(setOf(bob.id), skipped)
        assertFalse(koin.get<MessageDao>().seenBefore(envelope.id))
        assertNull(koin.get<MessageDao>().senderFor(envelope.id))
        mesh.cancel()
    }

    @Test
    fun chatForAPeerOutOfReachIsKeptInTheForwardStoreAndGoesOutWhenThePeerComes() = runBlocking {
        val listening = link.heard.subscriptionCount.value
        val mesh = startMesh()
        val (wire, envelope) = fromBob("hello dave", "dave")
        awaitIngress(listening)
        link.heard.emit(InboundEnvelope(wire, false, setOf(bob.id)))
        // kept in the database, which outlives a restart
        val store = koin.get<ForwardRepositoryImpl>()
        withTimeout(30_000) { while (store.loadDirectEnvelopes(System.currentTimeMillis(), "dave").isEmpty()) delay(20) }
        assertEquals(envelope.id, store.loadDirectEnvelopes(System.currentTimeMillis(), "dave").single().envelope.id)
        // dave comes into reach: the frame goes to him as it came
        link.peerState.value = link.peerState.value + PeerInfo("dave")
        withTimeout(30_000) { while (link.sent().none { it.second == setOf("dave") }) delay(20) }
        val handed = link.sent().first { it.second == setOf("dave") }.first
        assertArrayEquals(wire.signed, handed.signed)
        assertArrayEquals(wire.sig, handed.sig)
        // "Your mesh" counts it as passed along and handed on to its recipient directly
        val carried = koin.get<DeliveryTracker2>().counters.first() as ContributionTotals
        assertEquals(1L to 1L, carried.passedAlong to carried.deliveredToRecipient)
        mesh.cancel()
    }

    @Test
    fun theOwnProfileGoesToThePeersInReachAndAgainWithAChangedStatus() = runBlocking {
        koin.get<GroupMessenger>()
        fun profiles() = link.frames.mapNotNull { WireCodec.decodeEnvelope(it.first.signed) }.filter { it.type == "profile" }
            .map { WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), it.payload) }
        withTimeout(30_000) { while (profiles().isEmpty()) delay(20) }
        koin.get<SettingsStore>().dataStore.edit { it[SettingsStore.statusKey] = "Out hiking" }
        withTimeout(30_000) { while (profiles().none { it.status == "Out hiking" }) delay(20) }
        // live calls turned off: the profile goes again without CAP_CALL, so the peer's Call button goes
        @Suppress("UNCHECKED_CAST")
        koin.get<SettingsStore>().dataStore.edit { it[CallsTakeFeature.takeLiveFlag as Preferences.Key<Boolean>] = false }
        withTimeout(30_000) { while ((profiles().last().capabilities ?: 0L) and Protocol.CAP_CALL != 0L) delay(20) }
    }

    @Test
    fun aPhotoHisProfileNamesIsHisOnceItsBlobArrivesOverALink() = runBlocking {
        val mesh = koin.get<MeshManager>()
        val photo = ByteArray(64) { it.toByte() }
        val hash = FileUtilsKt.sha256Hex(photo)
        val now = System.currentTimeMillis()
        val envelope = RelayEnvelope("profile", FrameId.new(), bob.id, now, null, null,
            WireCodec.cbor.encodeToByteArray(ProfileContent.serializer(), ProfileContent("bob", "", hash, now, bob.bundle)))
        val signed = WireCodec.encodeEnvelope(envelope)
        mesh.handleProfile(envelope, WireEnvelope(sig = bob.crypto.sign(signed), signed = signed))
        // asked for while he is in reach; it comes over a link
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(photo) }
        mesh.receiveFile(ReceivedFile(bob.id, file.path, MessageKind.ATTACHMENT, hash, "image/jpeg", 0, TransportKind.WifiAware))
        assertEquals(hash, koin.get<PeerDatabase>().fetchByKey(bob.id)!!.avatarHash)
    }

    @Test
    fun aGroupPhotoItsInfoNamesIsTheGroupsOnceItsBlobArrivesOverALink() = runBlocking {
        val mesh = koin.get<MeshManager>()
        val groups = koin.get<GroupRepository>()
        val id = "g-0123456789abcdef01234567"
        groups.saveGroup(GroupRecord(id, "Hill Walkers", "[\"$me\",\"${bob.id}\"]", me, 1_000L, 1_000L, false, "[]", null, 0L, null))
        val photo = ByteArray(64) { (it * 3).toByte() }
        val hash = FileUtilsKt.sha256Hex(photo)
        val info = GroupInfo(id, "Hill Walkers", listOf(me, bob.id), me, photoHash = hash, photoUpdatedAt = System.currentTimeMillis())
        mesh.handleGroupRelay(RelayEnvelope("groupupdate", FrameId.new(), bob.id, System.currentTimeMillis(), null, info, ByteArray(0)))
        // asked of the peers in reach; it comes over a link
        assertTrue(link.frames.any { WireCodec.decodeEnvelope(it.first.signed)?.type == "blobreq" })
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(photo) }
        mesh.receiveFile(ReceivedFile(bob.id, file.path, MessageKind.ATTACHMENT, hash, "image/jpeg", 0, TransportKind.WifiAware))
        assertEquals(hash, groups.findGroup(id)!!.photoHash)
    }

    @Test
    fun peersInReachAreRecordedAsMetOnceTheMeshServiceRuns() = runBlocking {
        service = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 1)
        val met = koin.get<MetPeerDao>()
        // the peers in reach are recorded one after the other
        withTimeout(30_000) { while (met.find(bob.id) == null || met.find("carol") == null) { delay(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) } }
        // one that comes into reach later is met then
        link.peerState.value = link.peerState.value + PeerInfo("dave")
        withTimeout(30_000) { while (met.find("dave") == null) delay(20) }
        assertEquals(3, met.observeCount().first())
    }
}
