/*
 * Parses TURN server URIs into a lowercase host and an optional port. The same parser is reused to
 * test for UDP transport, to turn a bare host:port string into a Payload2, and to extract the
 * host. parseTurnUri strips the scheme and any query, then splits off either a bracketed host or
 * the text before the first colon. It accepts the port only as 1 to 5 digits.
 */
package unnamed;

import java.util.Locale;

/**
 * Parsing helpers for {@code turn} and {@code turns} URIs.
 */
public abstract class TurnUri {

    public static final kotlin.text.Regex PORT_PATTERN = new kotlin.text.Regex("[0-9]{1,5}");

    public static final kotlin.text.Regex EMPTY_PATTERN = new kotlin.text.Regex("");

    public static Pair2 parseTurnUri(String turnUri) {
        Pair2 result;
        String originalHostPort;

        if (StringMatcher.startsWith(turnUri, "turns:", false)) {
            originalHostPort = StringRemovers.removePrefix("turns:", turnUri);
        } else if (StringMatcher.startsWith(turnUri, "turn:", false)) {
            originalHostPort = StringRemovers.removePrefix("turn:", turnUri);
        } else {
            return null;
        }

        // Drops any query, so "h:3478?transport=udp" becomes "h:3478".
        String hostNoQuery = StringRemovers.substringBefore(originalHostPort, '?', originalHostPort);

        if (StringRemovers.startsWith(hostNoQuery, '[')) {
            String parsedHost = hostNoQuery;
            // A bracketed host without a closing bracket is rejected.
            int bracketEnd = StringRemovers.indexOf(parsedHost, ']', 0, 6);
            if (bracketEnd < 0) return null;

            // The split point is just past ']', so "[h]:3478" gives host "[h]" and rest ":3478".
            bracketEnd += 1;

            result = (new Pair2(parsedHost.substring(0, bracketEnd), parsedHost.substring(bracketEnd)));
        } else {
            String hostPort = hostNoQuery;
            // Without brackets the host is everything before the first colon: "h:3478" splits into
            // "h" and ":3478", and a host with no colon gets an empty rest.
            result = (new Pair2(StringRemovers.substringBefore(hostPort, ':', hostPort),
                    hostPort.substring(StringRemovers.substringBefore(hostPort, ':', hostPort).length())));
        }

        String host = (String) result.first;
        String port = (String) result.second;


        // An empty host or empty brackets is invalid.
        if (host.length() == 0 || host.equals("[]")) {
            return null;
        } else {
            // The rest must be empty, which yields a null port, or a colon followed by 1 to 5
            // digits; ":abc" or ":1:2" rejects the whole URI.
            if (port.length() != 0) {
                if (StringRemovers.startsWith(port, ':')) {
                    if (PORT_PATTERN.matches(port.substring(1))) {
                        port = port.substring(1);
                    } else return null;
                } else return null;
            } else port = null;

            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device locale.
            host = host.toLowerCase(locale);

            return new Pair2(host, port);
        }
    }

    /**
     * Only plain turn: URIs can be UDP, so turns: and other schemes give false. With no transport=
     * parameter UDP is assumed; otherwise the value after '=' must equal udp, ignoring case.
     */
    public static boolean isUdpTransport(String turnUri) {

        // getClass acts as a null check, throwing NullPointerException for a null URI.
        turnUri.getClass();

        if (StringMatcher.startsWith(turnUri, "turn:", false)) {
            String uriTransport = null;
            for (String s : StringRemovers.split(StringRemovers.substringAfter(turnUri, '?', ""), new char[]{}, 0, 6)) {
                if (StringMatcher.startsWith(s, "transport=", true)) {
                    uriTransport = s;
                    break;
                }
            }
            if (uriTransport != null) {
                char separator = '=';
                uriTransport = StringRemovers.substringAfter(uriTransport, separator, uriTransport);
            }
            if (uriTransport != null) {
                if (uriTransport.equalsIgnoreCase("udp")) {
                    return true;
                }
            } else return true;
        }

        return false;
    }

    public static Payload2 toSocketAddress(String turnUri) {

        turnUri.getClass();

        // Inputs longer than 262 characters are rejected before parsing.
        if (turnUri.length() > 262 ||
                EMPTY_PATTERN.containsMatchIn(turnUri)) {
            return null;
        }

        // Prefixing turn: lets the URI parser handle a bare host:port string.
        Pair2 parsed = parseTurnUri(("turn:" + turnUri));
        if (parsed == null) {
            return null;
        }
        String host = (String) parsed.first;
        String port = (String) parsed.second;

        // A port is required here.
        if (port == null) {
            return null;
        }

        // Only the canonical host:port form is accepted.
        if (!((host + ":" + port).equals(turnUri))) {
            // The rebuilt text can differ from the input: "H:3478" parses to host "h", and
            // "h:3478?x" loses its query.
            return null;
        }

        // At most five digits cannot overflow int, so parseInt succeeds after the pattern check.
        int portInt = Integer.parseInt(port);

        // Valid ports are 1 to 65535; 0 and 65536 to 99999 are rejected.
        if (1 <= portInt && portInt < 1 << 16) {
            // Brackets are stripped so the address holds the bare host, turning "[h]" into "h".
            String unwrapped = StringRemovers.removeSuffix(StringRemovers.removePrefix("[", host), "]");
            return new Payload2(unwrapped, portInt, (byte)16);
        }
        return null;
    }

    /**
     * Returns the lowercased host, still bracketed if it was, or null when the URI does not parse.
     */
    public static String getHost(String turnUri) {

        turnUri.getClass();

        Pair2 parsed = parseTurnUri(turnUri);
        if (parsed != null) {
            String host = (String) parsed.first;
            return host;
        }
        return null;
    }
}
