package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TransferPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import kotlin.concurrent.thread
import unnamed.Base64Utils
import unnamed.BindingFactory
import unnamed.Closeable2
import unnamed.ComposeStandIn
import unnamed.CoreModule
import unnamed.DefaultRegistry
import unnamed.FileTransferManager
import unnamed.GroupCredentials
import unnamed.KeyManager
import unnamed.KeyWrapper
import unnamed.KeystoreSecretFile
import unnamed.MeshManager
import unnamed.MeshPathsTest
import unnamed.MeshRouter
import unnamed.MeshTransport
import unnamed.MessageDao
import unnamed.P2pController
import unnamed.PeerInfo
import unnamed.PeerDatabase
import unnamed.ServiceModule
import unnamed.SettingsStore
import unnamed.TransferCodec
import unnamed.TransferRecordCodec
import unnamed.TransferState
import unnamed.UiModule

/**
 * Direct transfer, through the start: the chat menu's "Send a file directly" asks the direct-transfer consent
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
    fun stop() {
        // The app's modules are kept for the next start: where a test put its link in (offerToTess), their own
        // bindings go back in place, so that the container's end drops what they made.
        GlobalContext.getOrNull()?.loadModules(listOf(CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE))
        start.stop()
        System.clearProperty("knit.air")
    }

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
            get<PeerDatabase>().upsert("peer-t", "Tess", "", null, "bundle-peer-t", true, null, 1, 0x800L, 1000L, null,
                null, null, null, false, null, null, System.currentTimeMillis(), null, false)
        }
        start.openChat("peer-t")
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

    /** Past onboarding, Tess's card holds her real key and prekey (capability 0x800), so what goes to her is sealed to her. */
    private fun meetTess() {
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
            get<PeerDatabase>().upsert("peer-t", "Tess", "", null, tess.loadIdentity().keys.publicKey.encodedKey, true, null, 1,
                0x800L, 1000L, prekey.id, Base64Utils.encodeBase64(prekey.publicKey), Base64Utils.encodeBase64(prekey.signature),
                1000L, false, null, null, System.currentTimeMillis(), null, false)
        }
    }

    /**
     * Tess offers [size] bytes as x-2 while her chat is open (its notification is posted all the same); the chat's card
     * Accepts it past the consent, and the manager connects.
     */
    private fun acceptTessOffer(size: Long) {
        meetTess()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // her line's notification opens her chat
        runBlocking {
            get<MeshManager>().dispatchEnvelope(RelayEnvelope("chat", FrameId.new(), "peer-t", System.currentTimeMillis(), null,
                null, ByteArray(0)), ChatContent(body = "a file for you"), "peer-t")
        }
        start.run("route chat/peer-t")
        start.run("wait 500")
        fromTess(TransferPayload(id = "x-2", phase = 1, name = "notes.txt", size = size, mime = "text/plain"))
        assertTrue(offersNotified().toString(), offersNotified().isNotEmpty())
        // the card's Accept asks the consent first
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), start.run("click transfer_accept"))
        start.run("wait 500")
        start.run("click chat_transfer_consent_accept")
        waitFor("connecting") { get<FileTransferManager>().sessionsState.value["x-2"]?.phase == TransferState.Connecting }
    }

    private fun offersNotified() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }.filter { it.startsWith("Wants to send you") }

    private fun record(id: String = "x-2") = TransferRecordCodec.decode(
        runBlocking { get<MessageDao>().observeMessages("peer-t").first() }.single { it.messageId == "xfer:$id" }.body)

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
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        var closed = 0
        val sender = thread(isDaemon = true) {
            server.use { it.accept() }.use { socket ->
                TransferCodec.send(bytes.size.toLong(), {}, bytes.inputStream(), socket.getOutputStream(), "x-2", key)
                // the receiver closes its end once it has the whole file
                closed = socket.getInputStream().read()
            }
        }
        fromTess(TransferPayload(id = "x-2", phase = 5, ssid = "DIRECT-t1-Tess", passphrase = "12345678",
            port = server.localPort, key = Base64.getEncoder().encodeToString(key)))
        waitFor("the transfer's end") { transfers.sessionsState.value["x-2"] == null }
        sender.join(5000)
        assertEquals(-1, closed)
        val record = record()
        assertEquals(TransferState.Done, record.phase)
        assertArrayEquals(bytes, context.contentResolver.openInputStream(Uri.parse(record.savedUri))!!.use { it.readBytes() })
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("150 kB · Received"))
        // the offer's notification went with it
        assertEquals(emptyList<String>(), offersNotified())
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

    /** A file that arrives damaged (sealed under another transfer's header) ends failed and leaves no entry in Downloads. */
    @Test
    fun aDamagedFileLeavesNoEntryInDownloads() {
        acceptTessOffer(2_000L)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(WifiP2pManager::class.java)).setConnectionInfo(get<P2pController>().channel, WifiP2pInfo().apply {
            groupFormed = true
            groupOwnerAddress = InetAddress.getLoopbackAddress()
        })
        val key = ByteArray(32) { it.toByte() }
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            runCatching { server.use { it.accept() }.use { TransferCodec.send(2_000L, {}, ByteArray(2_000).inputStream(), it.getOutputStream(), "x-9", key) } }
        }
        fromTess(TransferPayload(id = "x-2", phase = 5, ssid = "DIRECT-t1-Tess", passphrase = "12345678",
            port = server.localPort, key = Base64.getEncoder().encodeToString(key)))
        waitFor("the transfer's end") { get<FileTransferManager>().sessionsState.value["x-2"] == null }
        assertEquals(TransferState.Failed, record().phase)
        assertEquals(emptyList<String>(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Weaver").list()?.toList().orEmpty())
    }

    /**
     * Past onboarding, Tess comes into reach of a link (the mesh made again over it, as the modules make it); the chat
     * menu's "Send a file directly", past the consent, opens the file picker, and the picked [bytes] are offered to her.
     * Returns the offer's id, once its card shows.
     */
    private fun offerToTess(bytes: ByteArray): String {
        meetTess()
        val router = MeshRouter(listOf(MeshPathsTest.Link(setOf(PeerInfo("peer-t")))), get<CoroutineScope>(), get<KeyManager>()) { }
        GlobalContext.get().loadModules(listOf(module {
            single<MeshTransport> { router }
            single { BindingFactory(6).invoke(this, it) as MeshManager }
            single<Closeable2> { get<MeshManager>() }
        }), allowOverride = true)
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "plan.bin").apply { writeBytes(bytes) }
        start.openChat("peer-t")
        start.run("wait 500")
        start.run("click More options")
        start.run("click Send a file directly")
        start.run("wait 500")
        start.run("click chat_transfer_consent_accept")
        // the picker opens once the chat has taken the consent in, a step after the click
        waitFor("the picker") { start.run("pick " + file.path) == null }
        waitFor("the offer's card") { ComposeStandIn.find("transfer_card") != null }
        return get<FileTransferManager>().sessionsState.value.values.single { it.outgoing }.id
    }

    /**
     * The sending side: Tess's accept (phase 2) of the offer has the phone host the group and serve the file on the
     * port it sent her; her side reads it whole (as the receive does) and closes, and the sender's record ends Done.
     * The test points the manager's own port and key factories at this machine's port 7101 and a known key, which her
     * sealed group details (phase 5) would tell her.
     */
    @Test
    fun aFileSentDirectlyIsServedToThePeerOnceSheAccepts() {
        val transfers = get<FileTransferManager>()
        val key = ByteArray(32) { (it * 7).toByte() }
        for ((name, factory) in listOf("portFactory" to { 7101 }, "keyFactory" to { key })) {
            FileTransferManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(transfers, factory)
        }
        val bytes = ByteArray(120_000) { (it * 13).toByte() }
        val id = offerToTess(bytes)
        assertEquals(TransferState.Offered, record(id).phase)
        assertEquals("plan.bin", record(id).name)

        // Between two starts in one air (SystemWifiDirect): the phone is still in the group of a file Tess sent it, which
        // she has since removed, so the group it hosts now is its own
        System.setProperty("knit.air", java.io.File(RuntimeEnvironment.getApplication().cacheDir, "air").path)
        val tessGroup = SystemWifiAware.air("p2p").resolve("DIRECT-t1-Tess").also { it.toFile().writeText("12345678") }
        get<CoroutineScope>().launch { get<P2pController>().joinGroup(GroupCredentials("DIRECT-t1-Tess", "12345678"), 5000L) }
        start.run("wait 1000")
        tessGroup.toFile().delete()
        // the sender's card follows the bytes served, as the receiver's does
        var progress = 0L
        val watch = get<CoroutineScope>().launch(Dispatchers.Unconfined) {
            transfers.sessionsState.collect { sessions -> progress = maxOf(progress, sessions[id]?.progress ?: 0L) }
        }
        fromTess(TransferPayload(id = id, phase = 2))
        var received = ByteArray(0)
        val receiver = thread(isDaemon = true) {
            val socket = (0 until 50).firstNotNullOf { runCatching { Socket(InetAddress.getLoopbackAddress(), 7101) }
                .getOrElse { Thread.sleep(200); null } }
            socket.use {
                val out = ByteArrayOutputStream()
                if (TransferCodec.receive(bytes.size.toLong(), {}, it.getInputStream(), out, id, key)) received = out.toByteArray()
            }
        }
        waitFor("the transfer's end") { transfers.sessionsState.value[id] == null }
        receiver.join(5000)
        assertArrayEquals(bytes, received)
        watch.cancel()
        assertEquals(bytes.size.toLong(), progress)
        assertEquals(TransferState.Done, record(id).phase)
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("120 kB · Sent"))
    }

    /**
     * Tess declines the offer as busy (reason 2): the card offers Retry (TransferRecord.canRetry), which offers the file
     * again as a new transfer and marks the declined record retried, so no card offers Retry any more.
     */
    @Test
    fun aDeclinedOfferIsRetriedOnceAsANewOffer() {
        val id = offerToTess(ByteArray(3_000) { it.toByte() })
        fromTess(TransferPayload(id = id, phase = 3, reason = 2))
        waitFor("the retry") { ComposeStandIn.find("transfer_retry") != null }
        assertNull(ComposeStandIn.print(), start.run("click transfer_retry"))
        val transfers = get<FileTransferManager>()
        waitFor("the new offer") { transfers.sessionsState.value.values.any { it.outgoing && it.id != id } }
        assertEquals(TransferState.Offered, transfers.sessionsState.value.values.single().phase)
        // the old record is marked once the new offer is sent, a step after the new session shows
        waitFor("the old record marked retried") { record(id).retried }
        assertEquals(TransferState.Declined, record(id).phase)
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("transfer_retry"))
    }
}
