package unnamed

import android.bluetooth.BluetoothManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pairing with a LoRa board: the connector dials the board stand-in and the link reads its configuration. */
@RunWith(RobolectricTestRunner::class)
class LoraLinkTest {
    @Test
    fun connectorDialsTheBoardAndTheLinkReadsItsConfiguration() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val board = LoraBoardStandIn(0x1234abcd, null, "Trail board")
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(board.service)
            shadow.allowCharacteristicNotification(board.fromNumCharacteristic)
            board.attach(gatt, shadow.gattCallback)
            shadow.notifyConnection(device.address)
        }

        val result = GattConnector(context, PowerPolicy(context)).connectWithRetry(device.address, ConnectMode.Interactive, 5_000L)

        val link = (result as ConnectResult.SuccessResult).gatt
        assertTrue(result.mtu >= 128)
        assertEquals(DataResult(Unit), link.subscribe(5_000L))
        // want_config_id (ToRadio field 3) with nonce 7: the board queues its state and counts each frame on FromNum.
        assertEquals(DataResult(Unit), link.writeValue(byteArrayOf(0x18, 7), 5_000L))
        assertTrue(link.events.tryReceive().getOrNull() is LoraGatt.IntEvent)
        val frames = ArrayList<Map<Int, List<LoraBoardStandIn.Proto.Field>>>()
        while (true) {
            val read = link.readValue() as DataResult<ByteArray>
            if (read.data.isEmpty()) break
            frames.add(LoraBoardStandIn.Proto.parse(read.data))
        }
        assertEquals(0x1234abcdL, LoraBoardStandIn.Proto.parse(frames.first().getValue(3).first().bytes).getValue(1).first().long)
        assertEquals(7L, frames.last().getValue(7).first().long)
        link.close()
    }
}
