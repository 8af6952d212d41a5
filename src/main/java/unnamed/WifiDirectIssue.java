package unnamed;

/**
 * Why a Wi-Fi Direct request failed, as P2pFailureListener tells it to its caller: the framework was busy (a hotspot),
 * the app was not in front (Android 11 and 12 refuse a background caller), or Wi-Fi Direct itself failed.
 */
public enum WifiDirectIssue {
    NoWifiDirect,
    Hotspot,
    Background
}
