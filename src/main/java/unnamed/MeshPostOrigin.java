/*
 * Value type describing where a mesh post came from. It holds the sender node id, an optional name
 * and channel, a nullable hop count and SNR, the viaMqtt flag, an optional peer id, and a signed
 * marker kept as one byte. equals compares all eight fields and treats two nulls as equal.
 * hashCode mixes the same fields in a fixed order with multiplier 31, so equal objects hash alike.
 */
package unnamed;

public final class MeshPostOrigin {
    public final long node;
    public final String name;
    public final String channel;
    /**
     * hops and snrDeci may be null. equals treats null as a value in its own right, and hashCode
     * counts a null as 0.
     */
    public final Integer hops;
    public final Integer snrDeci;
    public final boolean viaMqtt;
    public final String peerId;
    /**
     * The constructor narrows its int argument to this byte, so values outside -128..127 wrap: 200
     * becomes -56, and getSigned then returns -56.
     */
    public final byte signed;

    public MeshPostOrigin(long node, String name, String channel, Integer hops, Integer snrDeci, boolean viaMqtt, String peerId, int signed) {
        this.node = node;
        this.name = name;
        this.channel = channel;
        this.hops = hops;
        this.snrDeci = snrDeci;
        this.viaMqtt = viaMqtt;
        this.peerId = peerId;
        this.signed = (byte) signed;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final Integer getHops() {
        return this.hops;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNode() {
        return this.node;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final int getSigned() {
        return this.signed;
    }

    public final Integer getSnrDeci() {
        return this.snrDeci;
    }

    public final boolean isViaMqtt() {
        return this.viaMqtt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeshPostOrigin)) {
            return false;
        }
        MeshPostOrigin that = (MeshPostOrigin) other;
        // Intrinsics.areEqual is null-tolerant, so for the object fields two nulls count as equal
        // and a single null counts as different.
        if (this.node != that.node || !Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.channel, that.channel) || !Intrinsics.areEqual(this.hops, that.hops) || !Intrinsics.areEqual(this.snrDeci, that.snrDeci) || this.viaMqtt != that.viaMqtt || !Intrinsics.areEqual(this.peerId, that.peerId) || this.signed != that.signed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from node and multiplies by 31 after each field, so reordering these lines
        // changes every hash.
        int hash = Long.hashCode(this.node) * 31;
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = (hash + (this.channel == null ? 0 : this.channel.hashCode())) * 31;
        hash = (hash + (this.hops == null ? 0 : this.hops.hashCode())) * 31;
        int combined = BitHasher.combineBoolean((hash + (this.snrDeci == null ? 0 : this.snrDeci.hashCode())) * 31, 31, this.viaMqtt);
        int withPeer = (combined + (this.peerId != null ? this.peerId.hashCode() : 0)) * 31;
        // signed is added last, without a further multiply.
        return Integer.hashCode(this.signed) + withPeer;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshPostOrigin(node=");
        sb.append(this.node);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", hops=");
        sb.append(this.hops);
        sb.append(", snrDeci=");
        sb.append(this.snrDeci);
        sb.append(", viaMqtt=");
        sb.append(this.viaMqtt);
        sb.append(", peerId=");
        sb.append(this.peerId);
        sb.append(", signed=");
        sb.append((int) this.signed);
        sb.append(')');
        return sb.toString();
    }
}
