/*
 * Immutable record of one peer's link state that serializes itself as an event named "bt_orphan"
 * through writeTo. It has value equality over all six fields, and a matching hashCode and
 * toString.
 */
package unnamed;

import java.io.IOException;

public final class BtOrphan implements StreamWritable {
    public final String peer;
    public final boolean linked;
    public final boolean armed;
    public final int tries;
    public final boolean cleared;
    public final long ageMs;

    public BtOrphan(int tries, long ageMs, String peer, boolean linked, boolean armed, boolean cleared) {
        // Rejects a null peer at once with a NullPointerException, so hashCode can call
        // peer.hashCode() without a check.
        peer.getClass();
        this.peer = peer;
        this.linked = linked;
        this.armed = armed;
        this.tries = tries;
        this.cleared = cleared;
        this.ageMs = ageMs;
    }

    @Override
    public final String getName() {
        return "bt_orphan";
    }

    @Override
    public final void writeTo(JsonWriter out) throws IOException {
        // Fields go out in a fixed order: peer, linked, armed, tries, cleared, then ageMs. ageMs
        // is written under the key "age".
        out.appendPeer(this.peer);
        boolean linked = this.linked;
        out.appendJsonKey("linked").append(linked);
        boolean armed = this.armed;
        out.appendJsonKey("armed").append(armed);
        // tries is widened to long here, so it goes through the same writer call as ageMs.
        out.appendJsonLong(this.tries, "tries");
        boolean cleared = this.cleared;
        out.appendJsonKey("cleared").append(cleared);
        out.appendJsonLong(this.ageMs, "age");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtOrphan)) {
            return false;
        }
        BtOrphan btOrphan = (BtOrphan) obj;
        // peer is compared first and through a helper; the remaining fields are compared with
        // plain ==.
        if (!Equality.equal(this.peer, btOrphan.peer)) {
            return false;
        }
        if (this.linked != btOrphan.linked) {
            return false;
        }
        if (this.armed != btOrphan.armed) {
            return false;
        }
        if (this.tries != btOrphan.tries) {
            return false;
        }
        if (this.cleared != btOrphan.cleared) {
            return false;
        }
        return this.ageMs == btOrphan.ageMs;
    }

    @Override
    public final int hashCode() {
        // Folds in the same six fields that equals compares, so two records that are equal also
        // hash equal.
        return Long.hashCode(this.ageMs) + BitHasher.combine(Utils.hashCombine3(this.tries, BitHasher.combine(BitHasher.combine(this.peer.hashCode() * 31, 31, this.linked), 31, this.armed), 31), 31, this.cleared);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BitHasher.startBuilder("BtOrphan(peer=", this.peer, ", linked=", ", armed=", this.linked);
        // The helper call above already wrote the peer, linked and the ", armed=" label, so armed
        // is appended straight after it.
        builder.append(this.armed);
        builder.append(", tries=");
        builder.append(this.tries);
        builder.append(", cleared=");
        builder.append(this.cleared);
        builder.append(", ageMs=");
        builder.append(this.ageMs);
        builder.append(")");
        return builder.toString();
    }
}
