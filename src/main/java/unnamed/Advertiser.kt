package unnamed

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.BluetoothLeAdvertiser

/**
 * The Bluetooth transport's advertising set: [start] opens one with the node's advert, data that
 * arrives while it is starting waits in [pendingData] and goes out once it runs ([AdvertisingCallback]
 * does that). The transport and the callback read and write the fields under [lock].
 */
class Advertiser(
    val provider: () -> BluetoothLeAdvertiser?,
    val log: (String) -> Unit,
) {
    @JvmField val lock = Any()
    @JvmField var advertisingSet: AdvertisingSet? = null
    @JvmField var starting = false
    @JvmField var pendingData: ByteArray? = null
    /** A scan response waiting for the set, dropped with the data when the set fails to start. */
    @JvmField var pendingResponse: ByteArray? = null
    var active: BluetoothLeAdvertiser? = null

    @JvmField val logger: Logger2 = object : Logger2 {
        override fun invoke(p1: Any?): Any? {
            this@Advertiser.log(p1.toString())
            return kotlin.Unit
        }
    }

    val callback = AdvertisingCallback(this)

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
        runCatching { emitter.startAdvertisingSet(parameters, buildData(data), null, null, null, callback) }
            .onFailure {
                starting = false
                active = null
                log("startAdvertisingSet threw: ${it.message}")
            }
    }

    companion object {
        /** The advert as service data of the mesh's service UUID, without the device name. */
        @JvmStatic
        fun buildData(data: ByteArray): AdvertiseData = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addServiceData(BleConstants.SERVICE_UUID, data)
            .build()
    }
}
