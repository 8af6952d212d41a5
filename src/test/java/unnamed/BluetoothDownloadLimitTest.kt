package unnamed

import app.valtalio.knit.KnitApplication
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import app.valtalio.knit.mesh.protocol.BlobReqContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Blob fetch (job 27): an attachment announced over Bluetooth is asked of the peers (blobreq) at once only up to the
 * chat settings' Bluetooth download limit ("never" asks for none); one that arrived through a relay always is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class BluetoothDownloadLimitTest {

    @Test
    fun onlyAttachmentsUnderTheLimitAreFetchedAtOnceOverBluetooth() = runBlocking {
        val koin = GlobalContext.get()
        val link = MeshPathsTest.Link(setOf(PeerInfo("carol")))
        val router = MeshRouter(listOf(link), koin.get<CoroutineScope>(), koin.get<KeyManager>()) { }
        koin.get<MeshManager>()
        koin.loadModules(listOf(module {
            single<MeshTransport> { router }
            single { BindingFactory.meshManager(this) }
        }), allowOverride = true)
        val mesh = koin.get<MeshManager>()
        suspend fun announce(hash: String, size: Long, source: String) {
            val chat = ChatContent(body = "see", attachmentHash = hash, attachmentSize = size)
            val envelope = RelayEnvelope("chat", FrameId.new(), "carol", System.currentTimeMillis(), null, null,
                WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), chat))
            mesh.dispatchEnvelope(envelope, WireEnvelope(sig = byteArrayOf(1), signed = byteArrayOf(1)), source, TransportKind.Bluetooth)
        }
        fun requested() = link.frames.map { WireCodec.decodeEnvelope(it.first.signed)!! }.filter { it.type == "blobreq" }
            .map { WireCodec.cbor.decodeFromByteArray(BlobReqContent.serializer(), it.payload).hash }.toSet()

        koin.get<SettingsStore>().setBluetoothDownloadLimit(BluetoothDownloadLimit.MB_1)
        announce("small", 300_000L, "carol")
        announce("large", 2_000_000L, "carol")
        announce("relayed", 2_000_000L, "spool:carol")
        assertEquals(setOf("small", "relayed"), requested())
        koin.get<SettingsStore>().setBluetoothDownloadLimit(BluetoothDownloadLimit.NEVER)
        announce("tiny", 1_000L, "carol")
        assertEquals(setOf("small", "relayed"), requested())
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<CoroutineScope>().cancel()
        GlobalContext.stopKoin()
    }
}
