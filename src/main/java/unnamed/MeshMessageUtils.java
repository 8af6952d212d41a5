package unnamed;

/**
 * Merged facade (R8 joined static members of several origins under this name); only the members that built files
 * call stand here. getDeleteIcon is Compose's material delete icon, reached through the Compose stand-in.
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
}
