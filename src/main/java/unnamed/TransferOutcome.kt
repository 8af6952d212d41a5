package unnamed

/** Why a file transfer cannot start or go on. */
enum class TransferOutcome {
    Gone,
    NoSpace,
    NoSession,
    NotNearby,
    Unreadable,
    TooLarge,
    Busy,
    NoWifiDirect,
    Hotspot,
    Background,
}
