package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import java.util.UUID

/** The board's link service and its characteristics: commands are written, responses read, the counter notified. */
internal val L4_SERVICE_UUID: UUID = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd")
internal val L4_COMMAND_UUID: UUID = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7")
internal val L4_RESPONSE_UUID: UUID = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002")
internal val L4_NOTIFY_UUID: UUID = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453")

/** Outcome of one GATT operation of [LoraGatt]. */
sealed interface GattResult<out T>
data class DataResult<out T>(val data: T) : GattResult<T>
/** -2: starting the operation threw; -1: it was refused; else the status the stack reported. */
data class StatusResult(val status: Int) : GattResult<Nothing>
/** No response within the timeout. */
data object NotFoundResult : GattResult<Nothing>
data object NoResult : GattResult<Nothing>

/** How a connect attempt ended, as [LoraGatt.runWithTimeout] reports it to [GattConnector]. */
sealed interface SessionResult {
    data object Success : SessionResult
    data class Refused(val status: Int) : SessionResult
    data object Disconnected : SessionResult
    data object AdapterOff : SessionResult
}

/** The state of the link to the board, as [LoraGatt.awaitLink] waits for it and LoraStatus shows it. */
sealed interface LinkState : ConnectionState2

/** No link state was reached within the wait. */
data object LinkTimedOut : LinkState

/** Hands the stack's callbacks to [LoraGatt]: the connection, MTU and discovery results, and each operation's response. */
class LoraGattCallback(private val io: LoraGatt) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        if (newState != BluetoothProfile.STATE_CONNECTED) io.handleDisconnect(status)
        io.connectionDeferred.complete(
            when {
                status != BluetoothGatt.GATT_SUCCESS -> SessionResult.Refused(status)
                newState == BluetoothProfile.STATE_CONNECTED -> SessionResult.Success
                else -> SessionResult.Disconnected
            }
        )
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        io.mtuDeferred?.complete(if (status == BluetoothGatt.GATT_SUCCESS) mtu else -1)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        io.discoverDeferred?.complete(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        io.handleResponse(characteristic, value, status)
    }

    // A write or a subscription has no value of its own: its status completes the operation as a response does.
    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        gatt.getService(L4_SERVICE_UUID)?.getCharacteristic(L4_RESPONSE_UUID)?.let { io.handleResponse(it, ByteArray(0), status) }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        gatt.getService(L4_SERVICE_UUID)?.getCharacteristic(L4_RESPONSE_UUID)?.let { io.handleResponse(it, ByteArray(0), status) }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        io.handleIntValue(characteristic, value)
    }
}
