/*
 * NodeRef value identified only by a node id string; equality, hashing and text form all derive
 * from that id.
 */
package unnamed;

public final class ImportedNode implements NodeRef {
    public final String nodeId;

    public ImportedNode(String str) {
        // Rejects a null id up front, so hashCode can dereference it without a check.
        str.getClass();
        this.nodeId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImportedNode) && Objects2.areEqual(this.nodeId, ((ImportedNode) obj).nodeId);
    }

    @Override
    public final int hashCode() {
        return this.nodeId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgChecks.concat("Imported(nodeId=", this.nodeId, ")");
    }
}
