package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Short texts about a stats report for the call's stats overlay.
 */
public final class StatsSummaries {
    // "turn:host:3478?transport=tcp" gives "host:3478/tcp"; a turns: server is "/tls".
    public static String formatRelayUrl(String url) {
        String lower = url.toLowerCase(Locale.ROOT);
        String rest = url.substring(url.indexOf(':') + 1);
        int query = rest.indexOf('?');
        String hostPort = query < 0 ? rest : rest.substring(0, query);
        String transport = lower.startsWith("turns:") ? "tls" : "udp";
        if (query >= 0) {
            for (String param : rest.substring(query + 1).split("&")) {
                if (!lower.startsWith("turns:") && param.toLowerCase(Locale.ROOT).startsWith("transport=")) {
                    transport = param.substring("transport=".length()).toLowerCase(Locale.ROOT);
                }
            }
        }
        return hostPort + "/" + transport;
    }

    // How many entries of each type the report holds, in the order the types first come: "transport 1, ...".
    public static String describeStats(List stats) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object element : stats) {
            counts.merge(((RtcStat) element).type, 1, Integer::sum);
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            out.append(out.length() == 0 ? "" : ", ").append(e.getKey()).append(' ').append(e.getValue());
        }
        return out.toString();
    }

    // One line an entry: its type, id and members.
    public static List extractEntries(List stats) {
        ArrayList lines = new ArrayList(stats.size());
        for (Object element : stats) {
            lines.add(element.toString());
        }
        return lines;
    }
}
