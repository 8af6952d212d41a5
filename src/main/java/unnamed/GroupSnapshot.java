package unnamed;

import java.util.List;

/**
 * One emission of MeshMessageUtils.combineFlows: the groups this device is in and the conversation table seen from
 * its own id, as the groups screen and the group details read them together.
 */
public final class GroupSnapshot {
    public final List groups;
    public final ConversationTable table;

    public GroupSnapshot(List groups, ConversationTable table) {
        this.groups = groups;
        this.table = table;
    }
}
