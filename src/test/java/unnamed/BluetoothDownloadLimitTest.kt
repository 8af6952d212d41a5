package unnamed

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.KnitApplication
import app.valtalio.knit.MainActivity
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import app.valtalio.knit.mesh.protocol.BlobCancelContent
import app.valtalio.knit.mesh.protocol.BlobProgressContent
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Blob fetch: an attachment announced over Bluetooth is asked of the peers (blobreq) at once only up to the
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

    /** A blob asked for once is not asked again until a peer's blobcancel withdraws its transfer. */
    @Test
    fun aBlobCancelLetsTheBlobBeAskedForAgain() = runBlocking {
        val koin = GlobalContext.get()
        val link = MeshPathsTest.Link(setOf(PeerInfo("carol")))
        val router = MeshRouter(listOf(link), koin.get<CoroutineScope>(), koin.get<KeyManager>()) { }
        koin.get<MeshManager>()
        koin.loadModules(listOf(module {
            single<MeshTransport> { router }
            single { BindingFactory.meshManager(this) }
        }), allowOverride = true)
        val mesh = koin.get<MeshManager>()
        suspend fun frame(type: String, payload: ByteArray) = mesh.dispatchEnvelope(RelayEnvelope(type, FrameId.new(), "carol",
            System.currentTimeMillis(), null, null, payload), WireEnvelope(sig = byteArrayOf(1), signed = byteArrayOf(1)), "spool:carol", TransportKind.Bluetooth)
        val chat = WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(body = "see", attachmentHash = "h", attachmentSize = 10L))
        fun asked() = link.frames.count { WireCodec.decodeEnvelope(it.first.signed)!!.type == "blobreq" }
        frame("chat", chat)
        frame("chat", chat)
        assertEquals(1, asked())
        frame("blobcancel", WireCodec.cbor.encodeToByteArray(BlobCancelContent.serializer(), BlobCancelContent("h")))
        frame("chat", chat)
        assertEquals(2, asked())
    }

    /** The row over the limit waits for the tap; the chat's downloadAttachment (ActionContinuation 14) approves and asks for it. */
    @Test
    fun theTapFetchesAnAttachmentOverTheLimit() = runBlocking {
        val koin = GlobalContext.get()
        val link = MeshPathsTest.Link(setOf(PeerInfo("carol")))
        val router = MeshRouter(listOf(link), koin.get<CoroutineScope>(), koin.get<KeyManager>()) { }
        koin.get<MeshManager>()
        koin.loadModules(listOf(module {
            single<MeshTransport> { router }
            single { BindingFactory.meshManager(this) }
        }), allowOverride = true)
        koin.get<SettingsStore>().setBluetoothDownloadLimit(BluetoothDownloadLimit.MB_1)
        val chat = ChatContent(body = "big", attachmentHash = "large", attachmentSize = 2_000_000L, attachmentName = "big.bin")
        koin.get<MeshManager>().dispatchEnvelope(RelayEnvelope("chat", FrameId.new(), "carol", System.currentTimeMillis(), null, null,
            WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), chat)), WireEnvelope(sig = byteArrayOf(1), signed = byteArrayOf(1)), "carol", TransportKind.Bluetooth)
        val vm = koin.get<ChatViewModel> { parametersOf("nearby") }
        fun row() = (vm.uiState.value.rows as List<*>).map { it as ChatRow }.firstOrNull { it.attachmentHash == "large" }
        fun awaits(value: Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (row()?.attachmentAwaitsTap != value) {
                check(System.currentTimeMillis() < deadline) { "row ${row()?.attachmentAwaitsTap}" }
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        awaits(true)
        assertEquals("big.bin", row()!!.attachmentName)
        ActionContinuation(vm, 14.toByte()).invoke("large")
        awaits(false)
        assertEquals(listOf("large"), link.frames.map { WireCodec.decodeEnvelope(it.first.signed)!! }.filter { it.type == "blobreq" }
            .map { WireCodec.cbor.decodeFromByteArray(BlobReqContent.serializer(), it.payload).hash })
    }

    /**
     * A peer's blobprog (BlobRequestManager.handleProgress) shows on the awaited attachment's row as "Arriving: held of
     * size"; once the file arrives over a link (PeerSessionHook, MeshManager.receiveFile) it is stored under its hash
     * and the progress goes, and the row, without leaving the page, shows the file instead of its Download.
     */
    @Test
    fun aPeersBlobProgressShowsOnTheRowUntilTheFileArrives() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().dataStore.edit { it[SettingsStore.ONBOARDING_SEEN_KEY] = true }
        koin.get<SettingsStore>().setBluetoothDownloadLimit(BluetoothDownloadLimit.MB_1)
        koin.get<MeshManager>()
        koin.loadModules(listOf(module { single { BindingFactory.meshManager(this) } }), allowOverride = true)
        val mesh = koin.get<MeshManager>()
        suspend fun frame(type: String, payload: ByteArray) = mesh.dispatchEnvelope(RelayEnvelope(type, FrameId.new(), "carol",
            System.currentTimeMillis(), null, null, payload), WireEnvelope(sig = byteArrayOf(1), signed = byteArrayOf(1)), "carol", TransportKind.Bluetooth)
        val bytes = "the big file".toByteArray()
        val hash = FileUtilsKt.sha256Hex(bytes)
        frame("chat", WireCodec.cbor.encodeToByteArray(ChatContent.serializer(),
            ChatContent(body = "big", attachmentHash = hash, attachmentSize = 2_000_000L, attachmentName = "big.bin",
                attachmentMime = "application/octet-stream")))
        frame("blobprog", WireCodec.cbor.encodeToByteArray(BlobProgressContent.serializer(), BlobProgressContent(hash, 1_000_000L, 800L)))
        val route = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/nearby")
        activity = Robolectric.buildActivity(MainActivity::class.java, route).setup()
        fun shows(text: String, wanted: Boolean) {
            for (i in 0 until 300) {
                if ((ComposeStandIn.find(text) != null) == wanted) return
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
                ComposeStandIn.recompose()
            }
        }
        shows("Arriving: 1.0 MB of 2.0 MB", true)
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Arriving: 1.0 MB of 2.0 MB"))
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Download (2.0 MB)"))
        val received = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "rx-big").apply { writeBytes(bytes) }
        PeerSessionHook(ReceivedFile("carol", received.path, MessageKind.ATTACHMENT, hash, "application/octet-stream", 0L, TransportKind.WifiAware))
        shows("Arriving: 1.0 MB of 2.0 MB", false)
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Arriving: 1.0 MB of 2.0 MB"))
        shows("Download (2.0 MB)", false)
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Download (2.0 MB)"))
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("big.bin"))
        assertEquals(true, koin.get<BlobStore>().exists(hash))
    }

    /**
     * A file a peer's link sends goes out as a header, parts of the link's chunk size and an end (PeerWire.writeFile);
     * the other end's link receives it through the link TransferManager (startReceive, appendChunk, finishReceive)
     * and hands it to PeerSessionHook, which stores it under its hash (MeshManager.receiveFile). A file whose
     * header announces more than its kind's ceiling (an avatar past 1 MiB) is skipped, its parts ignored, and the link
     * goes on to the next file.
     */
    @Test
    fun aBlobStreamsInChunksFromOnePeersLinkToTheOthers() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<MeshManager>()
        koin.loadModules(listOf(module { single { BindingFactory.meshManager(this) } }), allowOverride = true)
        val app = RuntimeEnvironment.getApplication()
        val bytes = ByteArray(5_000) { (it * 31).toByte() }
        val hash = FileUtilsKt.sha256Hex(bytes)
        val source = java.io.File(app.filesDir, "outgoing.bin").apply { writeBytes(bytes) }
        val avatar = java.io.File(app.filesDir, "avatar.jpg").apply { writeBytes(ByteArray(1_100_000)) }
        val handed = java.util.concurrent.CopyOnWriteArrayList<ReceivedFile>()
        val logged = java.util.concurrent.CopyOnWriteArrayList<String>()
        java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { server ->
            val dialled = java.net.Socket(java.net.InetAddress.getLoopbackAddress(), server.localPort)
            val accepted = server.accept()
            fun wire(peer: String, socket: java.net.Socket, onFile: (ReceivedFile) -> Unit) = PeerWire(peer, PeerInfo(peer),
                L2capConnection(socket), koin.get(), app.cacheDir, koin.get(), { }, onFile, 1_000, { logged.add(it) }).apply { start() }
            val sender = wire("bob", dialled) { }
            val receiver = wire("carol", accepted) { handed.add(it); PeerSessionHook(it) }
            sender.commands.trySend(SendFileCommand(avatar, FileMeta(MessageKind.AVATAR, "own", "image/jpeg")))
            sender.commands.trySend(SendFileCommand(source, FileMeta(MessageKind.ATTACHMENT, hash, "application/octet-stream")))
            val deadline = System.currentTimeMillis() + 10_000
            while (!koin.get<BlobStore>().exists(hash)) {
                check(System.currentTimeMillis() < deadline) { logged.toString() }
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            sender.close()
            receiver.close()
        }
        assertEquals(logged.toString(), 1, logged.count { it.startsWith("rx attachment/") && it.contains("5000B in ") })
        assertEquals(logged.toString(), 1, logged.count { it.startsWith("rx avatar/") && it.endsWith("over its ceiling of 1048576B; skipped") })
        assertEquals(listOf(hash), handed.map { it.key })
    }

    /** A received attachment's file is named with its type's extension (TransferManager.tempFileFor). */
    @Test
    fun aReceivedFileIsNamedWithItsTypesExtension() {
        val manager = app.valtalio.knit.mesh.link.TransferManager(RuntimeEnvironment.getApplication().cacheDir, null, "carol", null, null, null)
        fun name(mime: String) = manager.tempFileFor(FileEntry(MessageKind.ATTACHMENT, "k", mime, 0)).name
        assertEquals(listOf("webp", "aac"), listOf(name("image/webp"), name("audio/aac")).map { it.substringAfterLast('.') })
    }

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        activity?.pause()?.stop()?.destroy()
        // The app's modules are kept for the next start: their own bindings go back in place over this test's link, so
        // that the container's end drops what they made.
        GlobalContext.get().loadModules(listOf(CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE))
        GlobalContext.get().get<CoroutineScope>().cancel()
        GlobalContext.stopKoin()
    }
}
