/*
 * Builds short labels from ICE candidate lines. describeCandidate splits a line into tokens, gets
 * transport, network cost, network id and address family, and joins them with "/". findValueAfter
 * does each key lookup. parseRelayInfo takes two tokens from relay candidates.
 */
package unnamed;

import java.util.List;

public final class CandidateParser {

    /**
     * Gives the token right after the first occurrence of key, or null when key is absent; the
     * next index goes through CollectionUtils.getOrNull.
     */
    public static String findValueAfter(String key, List list) {
        int index = list.indexOf(key);
        Integer idx = index >= 0 ? index : null;
        if (idx != null) {
            return (String) CollectionUtils.getOrNull(idx + 1, list);
        }
        return null;
    }

    public static String describeCandidate(String line, String iceServer) {
        List list = StringRemovers.split(line, new char[0], 0, 6);
        String kind = "?";
        // The transport comes from the server URL: turns: gives tls, turn: with transport=tcp
        // gives tcp, any other turn: gives udp, and null or other schemes keep "?".
        if (iceServer != null) {
            if (StringMatcher.startsWith(iceServer, "turns:", false)) {
                kind = "tls";
            } else if (StringMatcher.startsWith(iceServer, "turn:", false) && StringRemovers.contains(iceServer, "transport=tcp", false)) {
                kind = "tcp";
            } else if (StringMatcher.startsWith(iceServer, "turn:", false)) {
                kind = "udp";
            }
        }
        String networkCostStr = findValueAfter("network-cost", list);
        Integer networkCostInt = networkCostStr != null ? StringMatcher.parseIntOrNull(10, networkCostStr) : null;
        // Cost 1 gives an empty label, anything up to 10 (zero and negatives too) gives wifi, 11
        // to 247 gives unknown, 248 and up gives cellular, and a missing or unparsable value gives
        // "?"; e.g. cost 10 with id 3 gives "wifi#3".
        String costLabel = networkCostInt == null ? "?" :
                (networkCostInt == 1 ? "" :
                        (networkCostInt <= 10 ? "wifi" :
                                (networkCostInt >= 248 ? "cellular" : "unknown")));
        String networkIdStr = findValueAfter("network-id", list);
        String iface = Strings.concat(costLabel, "#", networkIdStr == null ? "?" : networkIdStr);
        String raddr = findValueAfter("raddr", list);
        String family = "?";
        if (raddr != null && !raddr.equals("0.0.0.0") && !raddr.equals("::")) {
            family = StringRemovers.containsChar(raddr, ':') ? "ipv6" : "ipv4";
        }
        return Utils.concat(kind, "/", iface, "/", family);
    }

    public static String parseRelayInfo(String line) {
        List list = StringRemovers.split(StringRemovers.stripPrefix("", line), new char[0], 0, 6);
        // Returns null unless the checked token equals "relay" and the line has more than five
        // tokens; otherwise tokens 4 and 5 are joined with one space.
        if (!je5.A(CollectionUtils.getOrNull(list.indexOf("") + 1, list), "relay") || list.size() <= 5) {
            return null;
        }
        return list.get(4) + " " + list.get(5);
    }
}
