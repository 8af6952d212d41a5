/*
 * Defines the accepted form of public spool hosts and builds their wss URLs. It also looks a host
 * up in a server list and parses a JSON server document into RelayInfo entries. HOST_PATTERN is
 * used by both isValidSpoolHost and parseServerList, and buildSpoolWssUrl gives the canonical URL
 * that the validity check compares against. The default list holds one open server, public-1.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.PublicSpools$Document$$serializer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Validation and parsing of spool server lists.
 */
public final class SpoolServerRegistry {

    /**
     * N must be a positive integer without a leading zero: public-12 matches, but public-0 and
     * public-01 do not.
     */
    public static final RegexMatcher HOST_PATTERN =
            new RegexMatcher("^public-[1-9][0-9]*\\.spool\\.relay\\.example$");
    public static final String DEFAULT_HOST =
            buildSpoolWssUrl("public-1.spool.relay.example");
    public static final List DEFAULT_SERVERS = EffectUtils.listOf(
            new RelayInfo(1, "public-1.spool.relay.example", "open"));
    public static final JsonFormatImpl serverListSerializer =
            AsyncHelper.create(new MultiLambda((byte) 19));

    public static boolean isValidSpoolHost(String hostPortOrWss) {
        hostPortOrWss.getClass();
        String host = WebSocketUrlNormalizer.extractHost(hostPortOrWss);
        return host != null && HOST_PATTERN.matches(host) && hostPortOrWss.equals(buildSpoolWssUrl(host));
    }

    /**
     * True when the host is missing from the list or is marked {@code "draining"}.
     */
    public static boolean isDrainingHost(String hostPort, List servers) {
        hostPort.getClass();
        servers.getClass();
        Iterator iterator = servers.iterator();
        Object match = null;
        // The first entry whose host equals hostPort wins, and later duplicates are ignored.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!Equality.equal(((RelayInfo) item).host, hostPort)) {
                continue;
            }
            match = item;
            break;
        }
        RelayInfo info = (RelayInfo) match;
        if (info == null) {
            return true;
        }
        return Equality.equal(info.status, "draining");
    }

    public static ArrayList parseServerList(String json) {
        Object result;
        try {
            JsonFormat decoder = serverListSerializer;
            decoder.getClass();
            result = (PublicSpoolsDocument) decoder.decode(PublicSpools$Document$$serializer.INSTANCE, json);
        } catch (Throwable runCatching) {
            // A decode failure is caught here and becomes null below, as does a document whose v
            // is not 1.
            result = new FailedResult(runCatching);
        }
        PublicSpoolsDocument payload = (PublicSpoolsDocument) (result instanceof FailedResult ? null : result);
        if (payload == null || payload.v != 1) {
            // Null marks an unusable document, which differs from the empty list returned when no
            // entry passes.
            return null;
        }
        Iterable servers = payload.spools;
        ArrayList valid = new ArrayList();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SpoolEntry entry = (SpoolEntry) element;
            String host = entry.getName();
            if (HOST_PATTERN.matches(host)) {
                int count = entry.getSize();
                // An entry needs a name matching the pattern and a size from 1 to 64, so size 0 or
                // 65 drops it.
                if (count >= 1 && count < 65) {
                    valid.add(element);
                }
            }
        }
        // Keeps the first entry for each name, in input order.
        HashSet seenHosts = new HashSet();
        ArrayList deduped = new ArrayList();
        Iterator deduplicate = valid.iterator();
        while (deduplicate.hasNext()) {
            Object element = deduplicate.next();
            if (seenHosts.add(((SpoolEntry) element).getName())) {
                deduped.add(element);
            }
        }
        ArrayList infos = new ArrayList(CollectionUtils2.capacityFor(deduped, 10));
        Iterator conversion = deduped.iterator();
        while (conversion.hasNext()) {
            Object element = conversion.next();
            SpoolEntry entry = (SpoolEntry) element;
            String host = entry.getName();
            String status = entry.getPath();
            int count = entry.getSize();
            // The name becomes the host, the path becomes the status and the size becomes the
            // first RelayInfo argument.
            infos.add(new RelayInfo(count, host, status));
        }
        return infos;
    }

    public static String buildSpoolWssUrl(String host) {
        host.getClass();
        return "wss://" + host + "/spool/v1";
    }
}
