/*
 * Lists the reasons an operation can fail; declaration order sets each constant's ordinal.
 */
package unnamed;

public enum FailureReason2 {
    NoWifiDirect,
    WifiOff,
    Permission,
    Busy,
    Unreadable,
    TooLarge,
    NotNearby,
    NoSession,
    NoSpace,
    Hotspot,
    Background,
    Gone,
    CannotHost
}
