/*
 * Holds an immutable description of a node: its id, display name, reach, optional profile update
 * time, transports and spool flag. equals and hashCode cover all six fields in the same order, so
 * two equal NodeInfo objects always hash alike.
 */
package unnamed;

import java.util.Set;

public final class NodeInfo {
    public final String nodeId;
    public final String displayName;
    public final Visibility reach;
    public final Long profileUpdatedAt;
    public final Set transports;
    public final boolean viaSpool;

    public NodeInfo(String nodeId, String displayName, Visibility reach, Long profileUpdatedAt, Set transports, boolean viaSpool) {
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.reach = reach;
        this.profileUpdatedAt = profileUpdatedAt;
        this.transports = transports;
        this.viaSpool = viaSpool;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeInfo)) {
            return false;
        }
        NodeInfo nodeInfo = (NodeInfo) other;
        if (!Objects2.equal(this.nodeId, nodeInfo.nodeId)) {
            return false;
        }
        if (!Objects2.equal(this.displayName, nodeInfo.displayName)) {
            return false;
        }
        // reach is compared by identity, which matches its use through a Visibility value with
        // hashCode.
        if (this.reach != nodeInfo.reach) {
            return false;
        }
        if (!Objects2.equal(this.profileUpdatedAt, nodeInfo.profileUpdatedAt)) {
            return false;
        }
        if (!Objects2.equal(this.transports, nodeInfo.transports)) {
            return false;
        }
        return this.viaSpool == nodeInfo.viaSpool;
    }

    public final int hashCode() {
        // nodeId, reach and transports are hashed directly, so hashCode throws
        // NullPointerException if any of them is null, whereas a null profileUpdatedAt adds 0.
        int nodeIdHash = this.nodeId.hashCode();
        int displayNameHash = ArgChecks.hashString(this.displayName, nodeIdHash * 31, 31);
        int reachHash = this.reach.hashCode();
        Long updatedAt = this.profileUpdatedAt;
        // The parts are folded with 31 as ((((reach + name) * 31 + updatedAt) * 31 + transports) *
        // 31) + viaSpool, where name already includes nodeId times 31.
        return Boolean.hashCode(this.viaSpool) + ((this.transports.hashCode() + ((((reachHash + displayNameHash) * 31) + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeInfo(nodeId=");
        sb.append(this.nodeId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", reach=");
        sb.append(this.reach);
        sb.append(", profileUpdatedAt=");
        sb.append(this.profileUpdatedAt);
        sb.append(", transports=");
        sb.append(this.transports);
        sb.append(", viaSpool=");
        sb.append(this.viaSpool);
        sb.append(")");
        return sb.toString();
    }
}
