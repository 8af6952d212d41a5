package unnamed

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.BluetoothLeAdvertiser

/**
 * The Bluetooth transport's advertising set: [start] opens one with the node's advert, data that
 * arrives while it is starting waits in [pendingData] and goes out once it runs. The transport
 * reads and writes the fields under [lock].
 */
class BleAdvertiser(
    val provider: () -> BluetoothLeAdvertiser?,
    val log: (String) -> Unit,
) {
    val lock = Any()
    var advertisingSet: AdvertisingSet? = null
    var starting = false
    var pendingData: ByteArray? = null
    var active: BluetoothLeAdvertiser? = null

    val callback = object : AdvertisingSetCallback() {
        override fun onAdvertisingSetStarted(set: AdvertisingSet?, txPower: Int, status: Int) {
            synchronized(lock) {
                starting = false
                if (status != ADVERTISE_SUCCESS || set == null) {
                    log("advertising set failed to start: status=$status")
                    active = null
                    pendingData = null
                    return
                }
                advertisingSet = set
                pendingData?.let { data ->
                    pendingData = null
                    runCatching { set.setAdvertisingData(advertisingDataOf(data)) }
                        .onFailure { log("advertising data update threw: ${it.message}") }
                }
            }
        }

        override fun onAdvertisingSetStopped(set: AdvertisingSet?) {
            synchronized(lock) { advertisingSet = null }
        }
    }

    /** Starts a connectable legacy advert carrying [data]; the caller holds [lock]. */
    fun start(emitter: BluetoothLeAdvertiser, data: ByteArray) {
        val parameters = AdvertisingSetParameters.Builder()
            .setLegacyMode(true)
            .setConnectable(true)
            .setScannable(true)
            .setInterval(AdvertisingSetParameters.INTERVAL_MEDIUM)
            .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_MEDIUM)
            .build()
        starting = true
        active = emitter
        runCatching { emitter.startAdvertisingSet(parameters, advertisingDataOf(data), null, null, null, callback) }
            .onFailure {
                starting = false
                active = null
                log("startAdvertisingSet threw: ${it.message}")
            }
    }

    companion object {
        /** The advert as service data of the mesh's service UUID, without the device name. */
        fun advertisingDataOf(data: ByteArray): AdvertiseData = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addServiceData(BleConstants.SERVICE_UUID, data)
            .build()
    }
}
