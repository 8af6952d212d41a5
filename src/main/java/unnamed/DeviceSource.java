package unnamed;

import java.util.List;

/**
 * The Bluetooth devices this phone is bonded with, from which the LoRa board set-up (SessionProvisioner) picks a
 * board; BluetoothDeviceSource lists them (ComponentFactory2 26 binds it under this name).
 */
public interface DeviceSource {
    List listDevices();
}
