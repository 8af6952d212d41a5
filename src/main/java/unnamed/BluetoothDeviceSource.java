/*
 * Lists the bonded (paired) Bluetooth devices as BluetoothDeviceInfo entries and flags the ones
 * that look like mesh devices. The constructor looks up the adapter once through the application
 * context's BluetoothManager. listDevices reads the bonded set on every call and uses the address
 * as the name when a device reports none. A non-classic device counts as mesh when its name starts
 * with "mesh" in any case, matches NameFilters.suffixPattern, or lists the L4 service UUID. Any
 * throwable during the listing yields an empty list.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BluetoothDeviceSource implements DeviceSource {

    /**
     * Null when the system returns no BluetoothManager; listDevices then finds no devices.
     */
    public final BluetoothAdapter adapter;

    public BluetoothDeviceSource(Context context) {
        // A null context fails here with NullPointerException.
        context.getClass();
        BluetoothManager bluetoothManager = context.getApplicationContext().getSystemService(BluetoothManager.class);
        this.adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    public final List listDevices() {
        Object result;
        try {
            BluetoothAdapter adapter = this.adapter;
            Set<BluetoothDevice> bondedDevices;
            if (adapter != null) {
                bondedDevices = adapter.getBondedDevices();
            } else {
                bondedDevices = null;
            }
            // A null bonded set, as when there is no adapter, becomes the empty set, so the loop
            // adds nothing.
            Iterable iterable = (Iterable) (bondedDevices == null ? EmptySets.EMPTY : bondedDevices);
            ArrayList arrayList2 = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
            // result points at the list being filled, so a throw partway through replaces the
            // partial list with the failure marker.
            result = arrayList2;
            for (BluetoothDevice bluetoothDevice : (Iterable<BluetoothDevice>) iterable) {
                String name = bluetoothDevice.getName();
                if (name == null) {
                    name = bluetoothDevice.getAddress();
                }
                String address = bluetoothDevice.getAddress();
                // A null address or name throws here, and the catch turns that into an empty
                // result for the whole listing.
                address.getClass();
                name.getClass();
                // classic-only devices are never treated as mesh devices
                boolean z = false;
                if (bluetoothDevice.getType() != 1) {
                    PatternMatcher regex = NameFilters.suffixPattern;
                    if (BytesKt.startsWith(name, "mesh", true) || NameFilters.suffixPattern.pattern.matcher(name).find()) {
                        z = true;
                    } else {
                        ParcelUuid[] uuids = bluetoothDevice.getUuids();
                        if (uuids != null) {
                            for (ParcelUuid uuid : uuids) {
                                if (Objects2.areEqual(uuid.getUuid(), LoraGattCallbackKt.getL4_SERVICE_UUID())) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                arrayList2.add(new BluetoothDeviceInfo(address, name, z));
            }
        } catch (Throwable th) {
            // Any throwable, such as a SecurityException from getBondedDevices when Bluetooth
            // permission is missing, discards the partial list.
            result = new FailureResult(th);
        }
        // Callers get an empty list on failure, so an error looks the same as having no bonded
        // devices.
        return (List) (result instanceof FailureResult ? EmptyLists.EMPTY : result);
    }
}
