package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TransferPayload
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Base64
import kotlin.concurrent.thread
import unnamed.Base64Utils
import unnamed.ComposeStandIn
import unnamed.FileTransferManager
import unnamed.KeyWrapper
import unnamed.KeystoreSecretFile
import unnamed.MeshManager
import unnamed.MessageDao
import unnamed.P2pController
import unnamed.PeerDatabase
import unnamed.SettingsStore
import unnamed.TransferCodec
import unnamed.TransferRecordCodec
import unnamed.TransferState

/**
 * Direct transfer (job 31), through the start: the chat menu's "Send a file directly" asks the direct-transfer consent
 * first, and once it is given goes on to the file picker; a peer's offer (control code 9) posts the offer notification
 * and waits as offered, shown in the chat as its transfer card; the card's Decline ends it as declined, its Accept
 * receives the file over the sender's socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class TransferTest {
    private val start = StartCommand()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class, null, null)

    @After
    fun stop() = start.stop()

    @Test
    fun sendDirectlyAsksConsentAndAPeersOfferCanBeDeclined() {
        start.launch(null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start.run("click Get started")
        start.run("click Continue")
        start.run("click Start")
        start.run("wait 1500")
        // a contact whose card says it takes direct transfers (capability bit 0x800)
        runBlocking {
            get<PeerDatabase>().upsert("peer-t", "Tess", "", null, "bundle-peer-t", false, null, 1, 0x800L, 1000L, null,
                null, null, null, false, null, null, System.currentTimeMillis(), null, false)
        }
        start.run("route chat/peer-t")
        start.run("wait 500")
        start.run("click More options")
        start.run("click Send a file directly")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("How it travels"))
        start.run("click chat_transfer_consent_accept")
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("How it travels"))
        assertEquals(true, runBlocking { get<SettingsStore>().directTransferConsented.first() })

        // the peer's offer, as its control message reaches the mesh
        val offer = TransferPayload(id = "x-1", phase = 1, name = "notes.txt", size = 2_500_000L, mime = "text/plain")
        runBlocking {
            get<MeshManager>().showTransferOffer(RelayEnvelope("chat", "m-x1", "peer-t", System.currentTimeMillis(), null,
                null, ByteArray(0)), offer, "peer-t")
        }
        StartCommand.settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val texts = shadowOf(manager).allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
        assertTrue(texts.toString(), texts.any { it.startsWith("Wants to send you notes.txt") })
        val transfers = get<FileTransferManager>()
        assertEquals(TransferState.Offered, transfers.sessionsState.value["x-1"]?.phase)
        // the chat shows the record as its transfer card, not as its JSON; the card's Decline is the chat's declineTransfer
        assertNull(ComposeStandIn.print(), start.run("click transfer_decline"))
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("transfer_card"))
        assertTrue(ComposeStandIn.print(), "\"phase\"" !in ComposeStandIn.print())
        // the declined transfer leaves the manager and its record in the chat says so
        assertNull(transfers.sessionsState.value["x-1"])
        val record = runBlocking { get<MessageDao>().observeMessages("peer-t").first() }.single { it.messageId == "xfer:x-1" }
        assertTrue(record.body, record.body.contains("\"phase\":\"Declined\""))
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 160) {
            if (condition()) return
            start.run("wait 250")
        }
        throw AssertionError("waited in vain: $what\n" + ComposeStandIn.print())
    }

    private fun fromTess(payload: TransferPayload) = runBlocking {
        get<MeshManager>().showTransferOffer(RelayEnvelope("chat", FrameId.new(), "peer-t", System.currentTimeMillis(), null,
            null, ByteArray(0)), payload, "peer-t")
    }

    /** Tess offers [size] bytes as x-2; her chat's card Accepts it past the consent, and the manager connects. */
    private fun acceptTessOffer(size: Long) {
        start.launch(null)
        start.run("click Get started")
        start.run("click Continue")
        start.run("click Start")
        start.run("wait 1500")
        val context = RuntimeEnvironment.getApplication()
        // Tess's card holds her real key and prekey, so the accept is sealed to her
        val tess = IdentityKeyStore(KeystoreSecretFile(context, "tess_identity_key", "tess-identity.key", null, KeyWrapper(context), 232))
        val prekey = tess.currentPrekeyBundle(System.currentTimeMillis())
        runBlocking {
            get<PeerDatabase>().upsert("peer-t", "Tess", "", null, tess.loadIdentity().keys.publicKey.encodedKey, false, null, 1,
                0x800L, 1000L, prekey.id, Base64Utils.encodeBase64(prekey.publicKey), Base64Utils.encodeBase64(prekey.signature),
                1000L, false, null, null, System.currentTimeMillis(), null, false)
        }
        fromTess(TransferPayload(id = "x-2", phase = 1, name = "notes.txt", size = size, mime = "text/plain"))
        // the offer's notification opens her chat; its card's Accept asks the consent first
        start.run("route chat/peer-t")
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), start.run("click transfer_accept"))
        start.run("wait 500")
        start.run("click chat_transfer_consent_accept")
        waitFor("connecting") { get<FileTransferManager>().sessionsState.value["x-2"]?.phase == TransferState.Connecting }
    }

    private fun record() = TransferRecordCodec.decode(
        runBlocking { get<MessageDao>().observeMessages("peer-t").first() }.single { it.messageId == "xfer:x-2" }.body)

    /**
     * The card's Accept (ActionContinuation 16), past the consent, sends the accept; the sender's group details
     * (phase 5) start the receive: the phone joins the group, connects to the owner's port and stores the file it
     * reads in Downloads, and the record reads Done with the entry's URI. Robolectric's Wi-Fi Direct gives no group
     * address: the test answers as the framework would, with the group formed and owned at this machine.
     */
    @Test
    fun anAcceptedOfferIsReceivedOverTheSocketAndStored() {
        val bytes = ByteArray(150_000) { (it * 31).toByte() }
        acceptTessOffer(bytes.size.toLong())
        val context = RuntimeEnvironment.getApplication()
        val transfers = get<FileTransferManager>()
        val wifi = context.getSystemService(WifiP2pManager::class.java)
        shadowOf(wifi).setConnectionInfo(get<P2pController>().channel, WifiP2pInfo().apply {
            groupFormed = true
            groupOwnerAddress = InetAddress.getLoopbackAddress()
        })
        val key = ByteArray(32) { it.toByte() }
        val server = ServerSocket(42130, 1, InetAddress.getLoopbackAddress())
        var closed = 0
        val sender = thread(isDaemon = true) {
            server.use { it.accept() }.use { socket ->
                TransferCodec.send(bytes.size.toLong(), {}, bytes.inputStream(), socket.getOutputStream(), "x-2", key)
                // the receiver closes its end once it has the whole file
                closed = socket.getInputStream().read()
            }
        }
        fromTess(TransferPayload(id = "x-2", phase = 5, ssid = "DIRECT-t1-Tess", passphrase = "12345678", port = 42130,
            key = Base64.getEncoder().encodeToString(key)))
        waitFor("the transfer's end") { transfers.sessionsState.value["x-2"] == null }
        sender.join(5000)
        assertEquals(-1, closed)
        val record = record()
        assertEquals(TransferState.Done, record.phase)
        assertArrayEquals(bytes, context.contentResolver.openInputStream(Uri.parse(record.savedUri))!!.use { it.readBytes() })
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("150 kB · Received"))
    }

    /** The card's Cancel (ActionContinuation 18) while the receive waits for the group ends it as cancelled by the user. */
    @Test
    fun aTransferCancelledWhileConnectingEndsCancelled() {
        acceptTessOffer(2_000L)
        assertNull(ComposeStandIn.print(), start.run("click transfer_cancel"))
        waitFor("the cancel") { get<FileTransferManager>().sessionsState.value["x-2"] == null }
        assertEquals(TransferState.Cancelled, record().phase)
        assertEquals(1, record().reason)
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), "· Cancelled" in ComposeStandIn.print())
    }
}
