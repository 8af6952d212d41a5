package unnamed;

/**
 * Merged facade (R8 joined static members of several origins under this name); only the members that built files
 * call stand here. getDeleteIcon and getLocationOffIcon are Compose's material delete and location-off icons, reached
 * through the Compose stand-in.
 */
public final class MeshMessageUtils {
    private MeshMessageUtils() {
    }

    /**
     * The groups this device is in, with the conversation table seen from its own id (PeerLookup.observeTable over
     * the blocked ids), as the groups screen and the group details combine them. selfId holds the own id, null
     * until it is read; nothing is emitted before then.
     */
    public static kotlinx.coroutines.flow.Flow combineFlows(PeerLookup lookup, GroupRepository groups, SettingsStore settings,
            kotlinx.coroutines.flow.Flow selfId) {
        return kotlinx.coroutines.flow.FlowKt.combine(groups.observeGroups(),
                lookup.observeTable(settings.getBlockedNodeIds(), kotlinx.coroutines.flow.FlowKt.filterNotNull(selfId)),
                (records, table, continuation) -> new GroupSnapshot((java.util.List) records, (ConversationTable) table));
    }

    public static a05 getDeleteIcon() {
        return ComposeStandIn.call(null, "MeshMessageUtils.getDeleteIcon");
    }

    public static a05 getLocationOffIcon() {
        return ComposeStandIn.call(null, "MeshMessageUtils.getLocationOffIcon");
    }

    /**
     * The fields of a walkie packet as NetworkStatsTracker counts them: each field a 2-byte big-endian length and
     * that many bytes; a field cut short ends the list. Guess: the framing is the plainest the tracker's comment names.
     */
    public static java.util.ArrayList<byte[]> splitLengthPrefixedFields(byte[] packet) {
        java.util.ArrayList<byte[]> fields = new java.util.ArrayList<>();
        int offset = 0;
        while (offset + 2 <= packet.length) {
            int length = ((packet[offset] & 0xFF) << 8) | (packet[offset + 1] & 0xFF);
            offset += 2;
            if (offset + length > packet.length) break;
            fields.add(java.util.Arrays.copyOfRange(packet, offset, offset + length));
            offset += length;
        }
        return fields;
    }

    /** The Opus packet's duration in microseconds (RelayRoutes, the walkie player's packet arithmetic). */
    public static long decodeOpusDuration(byte[] packet) {
        return RelayRoutes.decodeOpusDuration(packet);
    }

    /** An executor whose submitted tasks give ListenableFutures (Guava's listeningDecorator), as ValueSupplier2's decoder runs on. */
    public static com.google.common.util.concurrent.ListeningExecutorService wrapExecutor(java.util.concurrent.ExecutorService executor) {
        return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(executor);
    }
}
