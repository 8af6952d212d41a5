/*
 * Builds a ProviderAvailability from a Context by combining a Bluetooth LE support result with an
 * IconCache availability result.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 {
    public static ProviderAvailability create(Context context) {
        // Throws NullPointerException on a null context before either check runs.
        context.getClass();
        Object companion = ProviderAvailability.Companion;
        ProviderDefaults.Companion.getClass();
        AndroidSupport bluetoothAbsenceReason = BluetoothLeSupport.isBluetoothLeSupported(context);
        AndroidSupport dnsAbsenceReason = IconCache.checkAvailability(context);
        return new ProviderAvailability(bluetoothAbsenceReason, dnsAbsenceReason);
    }
}
