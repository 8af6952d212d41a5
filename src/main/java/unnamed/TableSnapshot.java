/*
 * Value object combining a conversation table, list inputs, a chat data source, a map and a mesh
 * snapshot. The constructor rejects a null in any of the five, and equality, hash and string form
 * each cover all five fields.
 */
package unnamed;

import java.util.Map;

public final class TableSnapshot {
    public final MeshSnapshot mesh;
    public final Map lastReadAll;
    public final ListInputs inputs;
    public final ConversationTable table;
    public final ChatDataSource directory;

    static {
        // Reading this static field makes the JVM initialize ChatDataSource whenever TableSnapshot
        // is initialized.
        ChatDataSourceCompanion companion = ChatDataSource.Companion;
    }

    public TableSnapshot(ConversationTable ConvTable_22Column, ListInputs snapshot, ChatDataSource sIPCConversationsDataSource, Map map, MeshSnapshot meshPeer) {
        // Each getClass call throws NullPointerException on null, before any field is assigned.
        ConvTable_22Column.getClass();
        snapshot.getClass();
        sIPCConversationsDataSource.getClass();
        map.getClass();
        meshPeer.getClass();
        this.table = ConvTable_22Column;
        this.inputs = snapshot;
        this.directory = sIPCConversationsDataSource;
        this.lastReadAll = map;
        this.mesh = meshPeer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableSnapshot)) {
            return false;
        }
        TableSnapshot other = (TableSnapshot) obj;
        if (!Equality.areEqual(this.table, other.table)) {
            return false;
        }
        if (!Equality.areEqual(this.inputs, other.inputs)) {
            return false;
        }
        if (!Equality.areEqual(this.directory, other.directory)) {
            return false;
        }
        if (!Equality.areEqual(this.lastReadAll, other.lastReadAll)) {
            return false;
        }
        if (!Equality.areEqual(this.mesh, other.mesh)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds ((table * 31 + inputs) * 31 + directory) * 31, passes that with the map and 31 to
        // hashMap, then adds the mesh hash.
        return this.mesh.hashCode() + AtomicHashUtil.hashMap(this.lastReadAll, (this.directory.hashCode() + ((this.inputs.hashCode() + (this.table.hashCode() * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "Snapshot(table=" + this.table + ", inputs=" + this.inputs + ", directory=" + this.directory + ", lastReadAll=" + this.lastReadAll + ", mesh=" + this.mesh + ")";
    }
}
