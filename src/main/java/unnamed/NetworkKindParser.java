package unnamed;

/** NetworkKind's companion: reads WebRTC's adapter type. */
public final class NetworkKindParser {

    /**
     * The kind an adapter type's name gives (the cellular generations, CELLULAR_2G ... CELLULAR_5G, are cellular);
     * null for none, or for an unknown or wildcard adapter.
     */
    public static NetworkKind parse(String adapterType) {
        if (adapterType == null) {
            return null;
        }
        if (adapterType.startsWith("CELLULAR")) {
            return NetworkKind.CELLULAR;
        }
        for (NetworkKind kind : NetworkKind.values()) {
            if (kind.name().equals(adapterType)) {
                return kind;
            }
        }
        return null;
    }
}
