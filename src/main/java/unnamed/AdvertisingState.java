package unnamed;

/**
 * What an advertising set is waiting for (BleAdvertiseCallback, under the controller's lock): nothing, its parameters
 * to be set, its enabling, or its disabling.
 */
public enum AdvertisingState {
    NONE,
    SETTING,
    ENABLING,
    DISABLING
}
