package unnamed;

import java.util.Locale;

/** ProtocolKind's companion: reads a candidate's transport. */
public final class ProtocolKindParser {

    /** The transport a candidate line's protocol field names ("udp", "tcp", "tls"), or null for another or none. */
    public static ProtocolKind parse(String protocol) {
        if (protocol == null) {
            return null;
        }
        for (ProtocolKind kind : ProtocolKind.values()) {
            if (kind.name().toLowerCase(Locale.ROOT).equals(protocol.toLowerCase(Locale.ROOT))) {
                return kind;
            }
        }
        return null;
    }
}
