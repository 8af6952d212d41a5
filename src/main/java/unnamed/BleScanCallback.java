/*
 * Forwards Bluetooth LE scan callbacks into the scanner's shared sinks. Each result, whether
 * delivered alone or in a batch, goes to the results sink; a failure clears the scanner's scanning
 * flag and then emits an error message carrying the failure code.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

public final class BleScanCallback extends ScanCallback {
    public final Scanner scanner;

    public BleScanCallback(Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onBatchScanResults(List list) {
        // getClass() makes a null list throw NullPointerException before any result is emitted.
        list.getClass();
        ScanResultSink scanResultSink = this.scanner.results;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            scanResultSink.emit(it.next());
        }
    }

    @Override
    public final void onScanFailed(int i) {
        this.scanner.scanning = false;
        this.scanner.errors.emit("scan failed: " + i);
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        scanResult.getClass();
        this.scanner.results.emit(scanResult);
    }
}
