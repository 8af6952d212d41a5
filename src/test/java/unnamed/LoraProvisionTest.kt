package unnamed

import android.bluetooth.BluetoothManager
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

/** Setting a LoRa board up for Knit: the provisioner's link reaches the board and puts Knit on a free slot. */
@RunWith(RobolectricTestRunner::class)
class LoraProvisionTest {
    @Test
    fun provisionerPutsKnitOnTheFirstFreeSlot() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val board = LoraBoardStandIn(0x1234abcd, null, "Trail board")
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02")
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(board.service)
            shadow.allowCharacteristicNotification(board.fromNumCharacteristic)
            board.attach(gatt, shadow.gattCallback)
            shadow.notifyConnection(device.address)
        }
        val provisioner = LoraProvisioner(GattConnector(context, PowerPolicy(context)), this, {})
        val link = launch { provisioner.runLink(device.address) }

        val ready = withTimeout(30_000L) { provisioner.outcomes.first { it is LoraReady } } as LoraReady
        val outcome = withTimeout(30_000L) { provisioner.awaitSession(ProvisionRequest(ProvisionMode.KEEP_SLOT, null)) }

        assertEquals(0x1234abcdu, ready.info.nodeNum)
        // Slot 0 holds the board's primary channel, so Knit goes to slot 1.
        assertEquals(1, (outcome as Provisioned).index)
        link.cancel()
        provisioner.reset()
    }
}
