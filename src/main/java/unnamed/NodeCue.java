/*
 * Immutable pair of a node id and a version, equal only when both match.
 */
package unnamed;

public final class NodeCue {
    public final String nodeId;
    public final long version;

    /**
     * The version comes first in the argument list, unlike the field order.
     */
    public NodeCue(long version, String nodeId) {
        this.nodeId = nodeId;
        this.version = version;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final long getVersion() {
        return this.version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeCue) && this.nodeId.equals(((NodeCue) obj).nodeId) && this.version == ((NodeCue) obj).version;
    }

    /**
     * Version hash plus 31 times the id hash. nodeId is dereferenced here and in equals, so it
     * must be non-null.
     */
    public final int hashCode() {
        return Long.hashCode(this.version) + (this.nodeId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.prefixedBuilder(this.version, "Cue(nodeId=", this.nodeId, ", version=");
        builder.append(")");
        return builder.toString();
    }
}
