/*
 * Event record named "bt_up" that writes a peer, an optional dial time, a sighted flag, a link
 * count and an optional relink time to a JSON writer. equals and hashCode cover all five fields,
 * comparing and hashing the two nullable Longs null-safely.
 */
package unnamed;

import java.io.IOException;

public final class BtUpEvent implements StreamWritable {
    public final String peer;
    public final Long dialMs;
    public final boolean sighted;
    public final int links;
    public final Long relinkMs;

    public BtUpEvent(String peer, Long dialMs, boolean sighted, int links, Long relinkMs) {
        // A null peer throws NullPointerException here, so peer is never null afterwards, which
        // hashCode relies on.
        peer.getClass();
        this.peer = peer;
        this.dialMs = dialMs;
        this.sighted = sighted;
        this.links = links;
        this.relinkMs = relinkMs;
    }

    @Override
    public final String getName() {
        return "bt_up";
    }

    @Override
    public final void writeTo(JsonWriter multiHolder) throws IOException {
        multiHolder.appendPeer(this.peer);
        Long l = this.dialMs;
        // "dialed" is always written and is true exactly when dialMs is set, so a reader can tell
        // a missing dial time from a zero one. "dial" follows only in that case.
        multiHolder.appendBoolean("dialed", l != null);
        if (l != null) {
            multiHolder.appendJsonLong(l.longValue(), "dial");
        }
        multiHolder.appendBoolean("sighted", this.sighted);
        multiHolder.appendJsonLong(this.links, "links");
        Long l2 = this.relinkMs;
        // relinkMs has no companion flag: when it is null, the "relink" key is simply absent from
        // the output.
        if (l2 != null) {
            multiHolder.appendJsonLong(l2.longValue(), "relink");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtUpEvent)) {
            return false;
        }
        BtUpEvent btUpEvent = (BtUpEvent) obj;
        if (!Equality.areEqual(this.peer, btUpEvent.peer)) {
            return false;
        }
        if (!Equality.areEqual(this.dialMs, btUpEvent.dialMs)) {
            return false;
        }
        if (this.sighted != btUpEvent.sighted) {
            return false;
        }
        return this.links == btUpEvent.links && Equality.areEqual(this.relinkMs, btUpEvent.relinkMs);
    }

    @Override
    public final int hashCode() {
        // Fields are chained with the multiplier 31 in declaration order, and each null Long
        // contributes 0.
        int hashCode = this.peer.hashCode() * 31;
        Long l = this.dialMs;
        int acc = BitHasher.mixBoolean((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.sighted);
        int withLinks = HashMixer.mixInt(this.links, acc, 31);
        Long l2 = this.relinkMs;
        return withLinks + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BtUp(peer=" + this.peer + ", dialMs=" + this.dialMs + ", sighted=" + this.sighted + ", links=" + this.links + ", relinkMs=" + this.relinkMs + ")";
    }
}
