package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TransferPayload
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ComposeStandIn
import unnamed.FileTransferManager
import unnamed.MeshManager
import unnamed.MessageDao
import unnamed.PeerDatabase
import unnamed.SettingsStore
import unnamed.TransferState

/**
 * Direct transfer (job 31), through the start: the chat menu's "Send a file directly" asks the direct-transfer consent
 * first, and once it is given goes on to the file picker; a peer's offer (control code 9) posts the offer notification
 * and waits as offered, shown in the chat as its transfer card; the card's Decline ends it as declined.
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
}
