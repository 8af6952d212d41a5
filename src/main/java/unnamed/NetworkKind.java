package unnamed;

/** The kind of network a candidate's adapter is on, as WebRTC's adapter type names it. */
public enum NetworkKind {
    WIFI,
    CELLULAR,
    ETHERNET,
    VPN,
    LOOPBACK;

    public static final NetworkKindParser Companion = new NetworkKindParser();
}
