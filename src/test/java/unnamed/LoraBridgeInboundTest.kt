package unnamed

import android.bluetooth.BluetoothManager
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A frame over LoRa: one board sends a frame's parts, the other install's bridge joins them and hands the frame up. */
@RunWith(RobolectricTestRunner::class)
class LoraBridgeInboundTest {
    @Test
    fun bridgeJoinsPartsHeardOnTheAir() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val air = LoraAir()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        fun dial(nodeNum: Int, address: String): LoraProvisioner {
            val board = LoraBoardStandIn(nodeNum, air)
            val device = adapter.getRemoteDevice(address)
            shadowOf(device).setGattConnectionInterceptor { gatt ->
                val shadow = shadowOf(gatt)
                shadow.addDiscoverableService(board.service)
                shadow.allowCharacteristicNotification(board.fromNumCharacteristic)
                board.attach(gatt, shadow.gattCallback)
                shadow.notifyConnection(device.address)
            }
            val provisioner = LoraProvisioner(GattConnector(context, PowerPolicy(context)), scope, {})
            scope.launch { provisioner.runLink(address) }
            return provisioner
        }
        val sender = dial(0x11110001, "AA:BB:CC:DD:EE:11")
        val receiver = dial(0x22220002, "AA:BB:CC:DD:EE:22")
        val bridge = LoraBridge(
            { null }, receiver, MeshConfig(), { null }, { emptyList() }, { IntArray(0) }, { _, _, _ -> emptyList() },
            { emptyList() }, { emptyList() }, scope, LoraMetrics(),
            LoraStateStore(File(context.filesDir, "lora_bridge.json")), {},
        )
        bridge.start()
        withTimeout(30_000L) { sender.outcomes.first { it is LoraReady } }
        withTimeout(30_000L) { receiver.outcomes.first { it is LoraReady } }

        // A frame too big for one part, so it goes out in several.
        val frame = WireEnvelope(sig = ByteArray(64) { it.toByte() }, signed = ByteArray(400) { (it * 7).toByte() })
        // Subscribed before the first part goes out: the bridge's inbound flow keeps no frame for late collectors.
        val heard = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(30_000L) { bridge.inbound.first() } }
        val fit = WireCodecSplit.split(frame, 42, 120, AirBudget())!!
        for (part in fit.parts) sender.sendPacket(part, 0, 256, null, Broadcast)

        assertEquals(frame, heard.await().envelope)
        bridge.stop()
        scope.cancel()
    }
}
