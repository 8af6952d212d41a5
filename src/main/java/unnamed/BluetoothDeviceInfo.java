package unnamed;

/**
 * One bonded Bluetooth device as BluetoothDeviceSource lists it: its address, its name (the address when it has none),
 * and whether it looks like a mesh board, which NameFilters reads as paired.
 */
public final class BluetoothDeviceInfo {
    public final String address;
    public final String name;
    public final boolean paired;

    public BluetoothDeviceInfo(String address, String name, boolean paired) {
        this.address = address;
        this.name = name;
        this.paired = paired;
    }
}
