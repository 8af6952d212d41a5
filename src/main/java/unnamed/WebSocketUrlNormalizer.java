package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public abstract class WebSocketUrlNormalizer {
    // Hosts that are replaced by another host when a URL is normalized
    public static final Map<String, String> HOST_ALIASES = Collections.singletonMap("lax.relay.example", "public-1.relay.example");

    public static final String extractAuthorityAndPath(String str) {
        String withoutQuery = StringRemovers.substringBefore(str, '?', str);
        String withoutScheme = StringRemovers.substringAfter(withoutQuery, "://", "");
        String authority = StringRemovers.substringBefore(withoutScheme, '/', withoutScheme);
        // When there is no "://", the authority is empty, so the query-stripped input is returned
        // whole.
        return authority.length() == 0 ? withoutQuery : authority;
    }

    public static final String extractHost(String str) {
        String withoutScheme = StringRemovers.substringAfter(StringRemovers.substringBefore(str, '?', str), "://", "");
        String authority = StringRemovers.substringBefore(withoutScheme, '/', withoutScheme);
        String hostAndPort = StringRemovers.substringAfter(authority, '@', authority);
        String host = (StringRemovers.startsWith(hostAndPort, '[') ? StringRemovers.substringBefore(hostAndPort, ']', hostAndPort).concat("]") : StringRemovers.substringBefore(hostAndPort, ':', hostAndPort)).toLowerCase(Locale.ROOT);
        // An empty host, such as from a URL without "://", becomes null.
        return host.length() == 0 ? null : host;
    }

    public static final String getSchemePrefix(String str) {
        // The scheme is matched ignoring case, but the lowercase constant is returned.
        if (StringPrefixes.startsWith(str, "wss://", true)) {
            return "wss://";
        }
        if (StringPrefixes.startsWith(str, "ws://", true)) {
            return "ws://";
        }
        return null;
    }

    public static final boolean isSecureWebSocket(String str) {
        String schemePrefix = getSchemePrefix(str);
        if (Intrinsics.areEqual(schemePrefix, "wss://")) {
            return true;
        }
        Intrinsics.areEqual(schemePrefix, "ws://");
        return false;
    }

    public static final String normalizeUrl(String str) {
        String schemePrefix = getSchemePrefix(str);
        if (schemePrefix == null) {
            return str;
        }
        String rest = str.substring(schemePrefix.length());
        int length = rest.length();
        int end = 0;
        // Finds where the authority part ends
        while (true) {
            if (end >= length) {
                end = -1;
                break;
            }
            char charAt = rest.charAt(end);
            if (charAt == '/' || charAt == '?' || charAt == '#') {
                break;
            }
            end++;
        }
        if (end < 0) {
            end = rest.length();
        }
        String authority = rest.substring(0, end);
        int atIndex = StringRemovers.indexOf(authority, '@', 0, 6);
        String userInfo = atIndex == -1 ? "" : authority.substring(0, atIndex);
        String hostAndPort = StringRemovers.substringAfter(authority, '@', authority);
        // Bracketed hosts are never looked up in the alias map.
        if (StringRemovers.startsWith(hostAndPort, '[')) {
            return schemePrefix.concat(rest);
        }
        String host = StringRemovers.substringBefore(hostAndPort, ':', hostAndPort);
        String lowerHost = host.toLowerCase(Locale.ROOT);
        // Hosts are looked up lowercased, so the map keys must be lowercase.
        String alias = HOST_ALIASES.get(lowerHost);
        if (alias == null) {
            return schemePrefix.concat(rest);
        }
        // The result keeps the user info with its '@', the port suffix after the host, and
        // everything after the authority. Only the host text is replaced.
        return Utils.concat5(schemePrefix, StringRemovers.contains(authority, '@') ? userInfo.concat("@") : "", alias, hostAndPort.substring(host.length()), rest.substring(end));
    }

    public static final String stripQuery(String str) {
        return StringRemovers.substringBefore(str, '?', str);
    }

    /** A relay key as its invite link names it: two lowercase hex digits a byte. */
    public static final String toHex(byte[] bytes) {
        // Uses the Kotlin default HexFormat, with no separators between bytes.
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
