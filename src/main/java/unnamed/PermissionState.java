/*
 * Three constants naming a permission state: Granted, Ask and OpenSettings.
 */
package unnamed;

public enum PermissionState {
    Granted,
    Ask,
    OpenSettings
}
