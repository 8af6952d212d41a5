/*
 * Computes a PacketPrice of three ints for sending to one peer. The inputs are the frame type's
 * framing size, whether a 12-unit overhead applies, the routing type, and how far the peer's
 * version, enabled flag and signature policy allow framed data. A unicast to a non-broadcast peer
 * returns early. Otherwise the version yields a FramingSupport level, which with the routing type
 * decides whether the first value stays, loses the overhead, or drops to 0. An unhandled routing
 * ordinal returns null.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

import java.util.List;

public final class FrameLayoutResolver {
    public static PacketPrice resolveLayout(PeerInfo peer, boolean withOverhead, RoutingType routingType, int frameType) {
        List list;
        FramingSupport always = FramingSupport.ALWAYS;
        Boolean enabled = peer.enabled;
        boolean broadcast = peer.broadcast;
        // The framing size comes from computeIfAbsent on BandwidthEstimator.cache, keyed by
        // frameType, with MessageCodec's dataFraming as the function supplied for a missing key.
        int framing = ((Number) BandwidthEstimator.cache.computeIfAbsent(Integer.valueOf(frameType), new FunctionAdapter(new ResultDispatchFunction(1, MessageCodec.INSTANCE, MessageCodec.class, "dataFraming", "dataFraming(I)I", 0, (byte) 4), (byte) 1))).intValue();
        // Example with framing 5: capacity is 232 and available is 166. With overhead 12 the
        // returned third value is 232 - 12 = 220.
        int capacity = 237 - framing;
        int available = 171 - framing;
        RoutingType dataUnicast = RoutingType.DATA_UNICAST;
        int overhead = 12;
        // Returned before any version check, with first value 0 and overhead 12 even when
        // withOverhead is false. The third value, 225 - framing, equals capacity - 12.
        if (routingType == dataUnicast && !broadcast) {
            return new PacketPrice(0, 12, 225 - framing);
        }
        if (!withOverhead) {
            overhead = 0;
        }
        FramingSupport support = FramingSupport.NEVER;
        // An enabled flag of FALSE keeps NEVER. Null or TRUE goes on to read the version.
        if (!StringUtils.A(enabled, Boolean.FALSE)) {
            String version = peer.version;
            if (version != null) {
                list = StringHelper.g0(StringHelper.r0(version).toString(), new char[]{'.'}, 0, 6);
            } else {
                list = null;
            }
            String majorText;
            String minorText;
            String patchText;
            // major, minor and patch come from pieces 0, 1 and 2 of the version. A null version,
            // or one missing the first or second piece, leaves major or minor null and gives
            // UNKNOWN below.
            Integer major = (list == null || (majorText = (String) CollectionUtils.i1(0, list)) == null) ? null : StringExt.K(10, majorText);
            Integer minor = (list == null || (minorText = (String) CollectionUtils.i1(1, list)) == null) ? null : StringExt.K(10, minorText);
            Integer patch = (list == null || (patchText = (String) CollectionUtils.i1(2, list)) == null) ? null : StringExt.K(10, patchText);
            // Support depends on the peer's "major.minor.patch" version, pivoting on 2.8
            if (major != null && minor != null) {
                // Examples: 2.7.9 gives NEVER, or UNKNOWN when enabled is TRUE. 3.0 gives POLICY.
                // 2.8 with no patch gives UNKNOWN, 2.8.1 gives ALWAYS and 2.8.3 gives POLICY.
                if (major.intValue() < 2 || (major.intValue() == 2 && minor.intValue() < 8)) {
                    support = FramingSupport.NEVER;
                    if (StringUtils.A(enabled, Boolean.TRUE)) {
                        support = FramingSupport.UNKNOWN;
                    }
                } else if (major.intValue() > 2 || minor.intValue() > 8) {
                    support = FramingSupport.POLICY;
                } else if (patch == null) {
                    support = FramingSupport.UNKNOWN;
                } else if (patch.intValue() < 2) {
                    support = always;
                } else {
                    support = FramingSupport.POLICY;
                }
            } else {
                support = FramingSupport.UNKNOWN;
            }
        }
        FramingSupport resolved = support;
        // Overhead is reserved only for ALWAYS or UNKNOWN support, and only when the route is
        // BROADCAST or the peer itself broadcasts.
        boolean reserve = (resolved == always || resolved == FramingSupport.UNKNOWN) && (routingType == RoutingType.BROADCAST || broadcast);
        int policyFramed;
        if (resolved == FramingSupport.POLICY || resolved == FramingSupport.UNKNOWN) {
            boolean framed = broadcast;
            // With withOverhead true, or a COMPATIBLE policy, framed is always false. Otherwise
            // ordinals 0 and 2 force true, 3 forces false, and 1 keeps the peer's broadcast flag.
            if (peer.policy != SignaturePolicy.COMPATIBLE && !withOverhead) {
                int ordinal = routingType.ordinal();
                if (ordinal == 0 || ordinal == 2) {
                    framed = true;
                } else if (ordinal == 3) {
                    framed = false;
                } else if (ordinal != 1) {
                    // Any other ordinal logs and returns null, so callers must handle a null
                    // price.
                    Logger2.p();
                    return null;
                }
            } else {
                framed = false;
            }
            policyFramed = framed ? 1 : 0;
        } else {
            policyFramed = 0;
        }
        // Example with framing 5 and overhead 12: reserve gives 166 - 12 = 154. Without reserve,
        // policyFramed keeps 166. Neither case gives 0.
        if (reserve) {
            available -= overhead;
        } else if (policyFramed == 0) {
            available = 0;
        }
        return new PacketPrice(available, overhead, capacity - overhead);
    }
}
