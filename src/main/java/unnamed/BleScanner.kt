package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

/**
 * The Bluetooth transport's scan: [callback] hands each result to [onResult]; the transport starts
 * and stops the scan itself and keeps [scanning] and the [active] scanner.
 */
class BleScanner(
    val provider: () -> BluetoothLeScanner?,
    private val onResult: (ScanResult) -> Unit,
    val log: (String) -> Unit,
) {
    @Volatile
    var scanning = false

    @Volatile
    var active: BluetoothLeScanner? = null

    val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (result != null) onResult(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            results?.forEach(onResult)
        }

        override fun onScanFailed(errorCode: Int) {
            scanning = false
            log("scan failed: $errorCode")
        }
    }
}
