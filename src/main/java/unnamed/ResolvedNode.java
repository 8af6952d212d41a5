/*
 * Identifies a node by nodeId and ClaimStage and can carry an optional claimant. equals and
 * hashCode look only at nodeId and source, so instances that differ only in claimant are equal,
 * although toString still prints the claimant.
 */
package unnamed;

public final class ResolvedNode implements Resolvable {
    public final Object claimant;
    public final String nodeId;
    public final ClaimStage source;

    public ResolvedNode(String nodeId, ClaimStage source) {
        this(nodeId, source, null);
    }

    public ResolvedNode(String nodeId, ClaimStage source, Object claimant) {
        // A null nodeId throws NullPointerException here, so hashCode can call nodeId.hashCode
        // without a check.
        nodeId.getClass();
        this.nodeId = nodeId;
        this.source = source;
        this.claimant = claimant;
    }

    public final ClaimStage getSource() {
        return this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedNode resolvedPeerVar)) {
            return false;
        }
        if (!Equality.equalsNullSafe(resolvedPeerVar.nodeId, this.nodeId) || resolvedPeerVar.source != this.source) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + (this.nodeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Resolved(nodeId=" + this.nodeId + ", source=" + this.source + ", claimant=" + this.claimant + ")";
    }
}
