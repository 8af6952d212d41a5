package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult

/**
 * The Bluetooth transport's scan: [callback] ([BleScanCallback]) hands each result to [results] and
 * each failure to [errors]; the transport starts and stops the scan itself and keeps [scanning] and
 * the [active] scanner.
 */
class Scanner(
    val provider: () -> BluetoothLeScanner?,
    onResult: (ScanResult) -> Unit,
    val log: (String) -> Unit,
) {
    @JvmField @Volatile
    var scanning = false

    @Volatile
    var active: BluetoothLeScanner? = null

    @JvmField val results = ScanResultSink { onResult(it as ScanResult) }

    @JvmField val errors = ScanResultSink { log(it.toString()) }

    val callback = BleScanCallback(this)
}
