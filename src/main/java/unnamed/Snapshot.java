/*
 * Immutable record of one observed node. It holds the node's id, a protocol flag, capability bits,
 * PSM, digest cue, smoothed signal strength and two timings in milliseconds. Equality, hashing and
 * toString use all eight fields in declaration order.
 */
package unnamed;

public final class Snapshot {

    public final String nodeId;

    /**
     * Stored as a flag: the constructor takes an int and keeps only whether it is non-zero, so
     * versions 1 and 2 produce equal snapshots.
     */
    public final boolean protoVersion;

    public final long capabilities;

    public final int psm;

    public final int digestCue;

    public final double smoothedRssi;

    public final long dwellMs;

    public final long lastSeenAgoMs;

    public Snapshot(String nodeId, int protoVersion, long capabilities, int psm, int digestCue, double smoothedRssi, long dwellMs, long lastSeenAgoMs) {
        // getClass rejects a null nodeId with NullPointerException before any field is set.
        nodeId.getClass();
        this.nodeId = nodeId;
        this.protoVersion = protoVersion != 0;
        this.capabilities = capabilities;
        this.psm = psm;
        this.digestCue = digestCue;
        this.smoothedRssi = smoothedRssi;
        this.dwellMs = dwellMs;
        this.lastSeenAgoMs = lastSeenAgoMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot other = (Snapshot) obj;
        // smoothedRssi is compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, which keeps equals consistent with hashCode.
        return Objects2.areEqual(this.nodeId, other.nodeId) && this.protoVersion == other.protoVersion && this.capabilities == other.capabilities && this.psm == other.psm && this.digestCue == other.digestCue && Double.compare(this.smoothedRssi, other.smoothedRssi) == 0 && this.dwellMs == other.dwellMs && this.lastSeenAgoMs == other.lastSeenAgoMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastSeenAgoMs) + CollectionHelper.hashLong(this.dwellMs, (Double.hashCode(this.smoothedRssi) + StringFormat.hashMix(this.digestCue, StringFormat.hashMix(this.psm, CollectionHelper.hashLong(this.capabilities, StringFormat.hashMix(this.protoVersion ? 1 : 0, this.nodeId.hashCode() * 31, 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // protoVersion is passed to the builder as 1 or 0 rather than as a boolean.
        StringBuilder builder = StringFormat.newBuilder(this.protoVersion ? 1 : 0, "Snapshot(nodeId=", this.nodeId, ", protoVersion=", ", capabilities=");
        builder.append(this.capabilities);
        builder.append(", psm=");
        builder.append(this.psm);
        builder.append(", digestCue=");
        builder.append(this.digestCue);
        builder.append(", smoothedRssi=");
        builder.append(this.smoothedRssi);
        ArgChecks.appendLong(builder, ", dwellMs=", this.dwellMs, ", lastSeenAgoMs=");
        return StringFormat.finishWith(this.lastSeenAgoMs, ")", builder);
    }
}
