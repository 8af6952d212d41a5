package app.valtalio.knit

import android.bluetooth.BluetoothManager
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.PrekeyInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AirBudget
import unnamed.Broadcast
import unnamed.Crypto
import unnamed.DatabaseKeyManager
import unnamed.ForwardEffect
import unnamed.GattConnector
import unnamed.KeyCache
import unnamed.KeyWrapper
import unnamed.KeystoreSecretFile
import unnamed.KnitDatabaseFactory
import unnamed.LoraAir
import unnamed.LoraBoardStandIn
import unnamed.LoraProvisioner
import unnamed.LoraReady
import unnamed.NodeIdCodec
import unnamed.PeerDatabase
import unnamed.PowerPolicy
import unnamed.RatchetDecryptSuccess
import unnamed.RatchetEpochStore
import unnamed.RatchetKeyEngine
import unnamed.RatchetSessionManager
import unnamed.SessionWipeService
import unnamed.WireCodecSplit

/**
 * Bob, a second device over LoRa: his own identity and ratchet on his own database, as the app makes them,
 * and his own board on the start's air, dialled through the app's LoraProvisioner; frames go out and come in as the
 * bridge's parts on its port (256). He knows the start (Alice), whose card the start holds for him.
 */
class LoraPeer(air: LoraAir) {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val identity = IdentityKeyStore(KeystoreSecretFile(context, "bob_identity_key", "bob-identity.key", null, KeyWrapper(context), 232))
    private val db = KnitDatabaseFactory.buildDatabase(context,
        DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232)).createPassphrase(false), "bob.db")
    private val ratchet = RatchetSessionManager(RatchetEpochStore(db.ratchetDao), RatchetKeyEngine(identity), SessionWipeService(identity), Mutex(), ForwardEffect())
    private val keys = identity.loadIdentity().keys
    private val crypto = Crypto(keys.signingKeyset, keys.hybridKeyset)
    val id: String = NodeIdCodec.nodeIdFor(keys.publicKey.encodedKey)
    private val aliceBundle = GlobalContext.get().get<KeyCache>().loadDeviceId()
    private val alice = NodeIdCodec.nodeIdFor(aliceBundle)
    private val alicePrimary = PublicKeyBundleCodec.decodeBundle(aliceBundle)!!.primaryKey
    private val radio = LoraProvisioner(GattConnector(context, PowerPolicy(context)), scope, {})
    private val joiner = WireCodecSplit.Joiner()
    private val heard = Channel<WireEnvelope>(64)
    private var messageId = 0

    init {
        val board = LoraBoardStandIn(0x55aa0001, air, "Bob's board")
        val device = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("AA:BB:CC:DD:55:01")
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(board.service)
            shadow.allowCharacteristicNotification(board.fromNumCharacteristic)
            board.attach(gatt, shadow.gattCallback)
            shadow.notifyConnection(device.address)
        }
        scope.launch { radio.frames.collect { if (it.portNum == 256) joiner.accept(it.from.toLong(), it.payload)?.let { heard.send(it) } } }
        scope.launch { radio.runLink(device.address) }
        runBlocking { withTimeout(30_000L) { radio.outcomes.first { it is LoraReady } } }
        // Alice holds Bob's card, as the add-contact screen stores it.
        runBlocking {
            GlobalContext.get().get<PeerDatabase>().upsert(id, "Bob", "", null, keys.publicKey.encodedKey, false, null, null, null,
                System.currentTimeMillis(), null, null, null, null, false, null, null, System.currentTimeMillis(), null, false)
        }
    }

    /** Signs [envelope] and puts its parts on the air. */
    private fun send(envelope: RelayEnvelope) = runBlocking {
        val signed = WireCodec.encodeEnvelope(envelope)
        val fit = WireCodecSplit.split(WireEnvelope(sig = crypto.sign(signed), signed = signed), messageId++, 120, AirBudget())!!
        for (part in fit.parts) radio.sendPacket(part, 0, 256, null, Broadcast)
    }

    /** Bob's profile, whose prekey opens his session with Alice. */
    fun sendProfile() {
        val now = System.currentTimeMillis()
        val prekey = identity.currentPrekeyBundle(now)
        val profile = ProfileContent("Bob", "", null, now, keys.publicKey.encodedKey, null, null, 0x10L, PrekeyInfo(prekey.id, prekey.publicKey, prekey.signature))
        send(RelayEnvelope("profile", FrameId.new(), id, now, null, null, WireCodec.cbor.encodeToByteArray(ProfileContent.serializer(), profile)))
    }

    /** The next frame heard; Alice's main looper and the phone's clock turn while he waits, as her sending runs on them. */
    private fun nextHeard(): WireEnvelope {
        for (i in 0 until 3000) {
            heard.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("waited in vain: a frame over the air")
    }

    /** The next chat line Alice sent him over the air, opened with his ratchet (control lines passed over). */
    fun nextChat(): String = runBlocking {
        while (true) {
            val envelope = WireCodec.decodeEnvelope(nextHeard().signed)!!
            if (envelope.type != "chat" || envelope.recipientId != id) continue
            val enc = WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload).enc!!
            val plain = ratchet.decryptMessage(id, alice, alicePrimary, enc.r!!, if (enc.v == 3) null else enc.nonce, enc.ct,
                Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, id), System.currentTimeMillis())
            if (plain !is RatchetDecryptSuccess) continue
            val content = WireCodec.cbor.decodeFromByteArray(MessageContent.serializer(), plain.bytes)
            if (content.ctl == null) return@runBlocking content.body
        }
        @Suppress("UNREACHABLE_CODE") ""
    }

    fun reply(text: String) = runBlocking {
        val now = System.currentTimeMillis()
        val messageId = FrameId.new()
        val enc = ratchet.encryptMessage(alice, alicePrimary, null, MessageContent(body = text).encode(),
            Crypto.associatedData(now, messageId, id, alice), now, 1)!!
        send(RelayEnvelope("chat", messageId, id, now, alice, null, WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = enc))))
    }

    fun stop() = scope.cancel()
}
