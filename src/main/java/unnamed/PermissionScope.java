/*
 * Three permission sets: location, location with Bluetooth, or nearby devices.
 */
package unnamed;

public enum PermissionScope {
    LOCATION,
    LOCATION_AND_BLUETOOTH,
    NEARBY_DEVICES
}
