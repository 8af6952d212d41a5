/*
 * Immutable record of one link attempt to a peer, written as a JSON event named "link_try".
 * writeTo always emits peer, out, outcome, net, ms and the three booleans, and emits path,
 * peerNet, rtt, why, sent and queued only when they are non-null. equals, hashCode and toString
 * all cover the fourteen fields. hashCode calls peer.hashCode, outcome.hashCode and net.hashCode
 * directly, and equals calls outcome.equals and net.equals on this instance, so those three must
 * be non-null.
 */
package unnamed;

import java.io.IOException;

public final class LinkTry implements StreamWritable {

    public final String peer;

    public final boolean out;

    /**
     * Typed as a plain Enum, so any enum constant is accepted; it is written through
     * appendEnumField.
     */
    public final Enum outcome;

    public final LinkPath path;

    public final NetworkType net;

    public final NetworkType peerNet;

    /**
     * Serialized under the JSON key "ms" and labelled "ms=" in toString.
     */
    public final long elapsedMs;

    /**
     * Optional; when present it is written under the key "rtt".
     */
    public final Long rttMs;

    public final boolean v6;

    public final boolean reflexive;

    public final boolean host;

    public final FetchStatus why;

    public final Long sentMs;

    public final Long queuedBytes;

    /**
     * Assigns every argument as given with no checks; the boxed Longs, path, peerNet and why may
     * be null.
     */
    public LinkTry(String peer, boolean out, Enum outcome, LinkPath path, NetworkType net, NetworkType peerNet, long elapsedMs, Long rttMs, boolean v6, boolean reflexive, boolean host, FetchStatus why, Long sentMs, Long queuedBytes) {
        this.peer = peer;
        this.out = out;
        this.outcome = outcome;
        this.path = path;
        this.net = net;
        this.peerNet = peerNet;
        this.elapsedMs = elapsedMs;
        this.rttMs = rttMs;
        this.v6 = v6;
        this.reflexive = reflexive;
        this.host = host;
        this.why = why;
        this.sentMs = sentMs;
        this.queuedBytes = queuedBytes;
    }

    @Override
    public final String getName() {
        return "link_try";
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        // The peer is written through appendPeer instead of a named key, unlike every other field
        // here.
        jsonWriter.appendPeer(this.peer);
        jsonWriter.appendJsonKey("out").append(this.out);
        jsonWriter.appendEnumField("outcome", this.outcome);
        LinkPath linkPath = this.path;
        if (linkPath != null) {
            jsonWriter.appendEnumField("path", linkPath);
        }
        jsonWriter.appendEnumField("net", this.net);
        NetworkType netType = this.peerNet;
        if (netType != null) {
            jsonWriter.appendEnumField("peerNet", netType);
        }
        // appendJsonLong takes the value first and the key second, the reverse of appendEnumField.
        jsonWriter.appendJsonLong(this.elapsedMs, "ms");
        Long l = this.rttMs;
        if (l != null) {
            jsonWriter.appendJsonLong(l.longValue(), "rtt");
        }
        jsonWriter.appendJsonKey("v6").append(this.v6);
        jsonWriter.appendJsonKey("reflexive").append(this.reflexive);
        jsonWriter.appendJsonKey("host").append(this.host);
        FetchStatus fetchStatus = this.why;
        if (fetchStatus != null) {
            jsonWriter.appendEnumField("why", fetchStatus);
        }
        Long l2 = this.sentMs;
        if (l2 != null) {
            jsonWriter.appendJsonLong(l2.longValue(), "sent");
        }
        Long l3 = this.queuedBytes;
        if (l3 != null) {
            jsonWriter.appendJsonLong(l3.longValue(), "queued");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkTry)) {
            return false;
        }
        LinkTry other = (LinkTry) obj;
        // Nullable fields go through Equality.areEqual, outcome and net use equals on this side
        // only, and primitives compare with !=, so any single differing field makes the records
        // unequal.
        if (!Equality.areEqual(this.peer, other.peer) || this.out != other.out || !this.outcome.equals(other.outcome) || !Equality.areEqual(this.path, other.path) || !this.net.equals(other.net) || !Equality.areEqual(this.peerNet, other.peerNet) || this.elapsedMs != other.elapsedMs || !Equality.areEqual(this.rttMs, other.rttMs) || this.v6 != other.v6 || this.reflexive != other.reflexive || this.host != other.host || !Equality.areEqual(this.why, other.why) || !Equality.areEqual(this.sentMs, other.sentMs) || !Equality.areEqual(this.queuedBytes, other.queuedBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 between fields, with each null optional field contributing 0.
        int hashCode = BitHasher.hashBoolean(this.peer.hashCode() * 31, 31, this.out);
        int iHashCode = (this.outcome.hashCode() + hashCode) * 31;
        LinkPath linkPath = this.path;
        int iHashCode2 = (iHashCode + (linkPath == null ? 0 : linkPath.hashCode())) * 31;
        int iHashCodeNet = (this.net.hashCode() + iHashCode2) * 31;
        NetworkType netType = this.peerNet;
        // elapsedMs is folded in through Hashing.hashLong rather than a boxed hashCode.
        int iA = Hashing.hashLong(this.elapsedMs, (iHashCodeNet + (netType == null ? 0 : netType.hashCode())) * 31, 31);
        Long l = this.rttMs;
        boolean z2 = this.v6;
        boolean z3 = this.reflexive;
        boolean z4 = this.host;
        FetchStatus fetchStatus = this.why;
        int iA2 = BitHasher.hashBoolean(BitHasher.hashBoolean(BitHasher.hashBoolean((iA + (l == null ? 0 : l.hashCode())) * 31, 31, z2), 31, z3), 31, z4);
        int iHashCode3 = (iA2 + (fetchStatus == null ? 0 : fetchStatus.hashCode())) * 31;
        Long l2 = this.sentMs;
        int iHashCode4 = (iHashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.queuedBytes;
        return iHashCode4 + (l3 != null ? l3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each field is labelled by its name except elapsedMs, which appears as "ms=".
        StringBuilder sbF = BitHasher.startBuilder("LinkTry(peer=", this.peer, ", out=", ", outcome=", this.out);
        sbF.append(this.outcome);
        sbF.append(", path=");
        sbF.append(this.path);
        sbF.append(", net=");
        sbF.append(this.net);
        sbF.append(", peerNet=");
        sbF.append(this.peerNet);
        sbF.append(", ms=");
        sbF.append(this.elapsedMs);
        sbF.append(", rttMs=");
        sbF.append(this.rttMs);
        BitHasher.appendBooleans(sbF, ", v6=", this.v6, ", reflexive=", this.reflexive);
        sbF.append(", host=");
        sbF.append(this.host);
        sbF.append(", why=");
        sbF.append(this.why);
        sbF.append(", sentMs=");
        sbF.append(this.sentMs);
        sbF.append(", queuedBytes=");
        sbF.append(this.queuedBytes);
        sbF.append(")");
        return sbF.toString();
    }
}
