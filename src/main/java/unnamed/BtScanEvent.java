/*
 * Immutable scan record written as a "bt_scan" entry through a JsonWriter, with value equality
 * over its three counts, its hunting flag and its coded mode.
 */
package unnamed;

import java.io.IOException;

public final class BtScanEvent implements StreamWritable {
    public final int links;

    public final int le;

    public final int sighted;

    public final boolean hunting;

    public final CodedPhyMode coded;

    /**
     * A null codedMode throws NullPointerException from getClass() before any field is set; the
     * three int counts are stored without any range check.
     */
    public BtScanEvent(int symbolLinks, int leLinks, int sighted, boolean hunting, CodedPhyMode codedMode) {
        codedMode.getClass();
        this.links = symbolLinks;
        this.le = leLinks;
        this.sighted = sighted;
        this.hunting = hunting;
        this.coded = codedMode;
    }

    @Override
    public final String getName() {
        return "bt_scan";
    }

    @Override
    public final void writeTo(JsonWriter streamWriter) throws IOException {
        streamWriter.appendJsonLong(this.links, "links");
        streamWriter.appendJsonLong(this.le, "le");
        streamWriter.appendJsonLong(this.sighted, "sighted");
        streamWriter.appendJsonKey("hunting").append(this.hunting);
        streamWriter.appendEnumField("coded", this.coded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtScanEvent)) {
            return false;
        }
        BtScanEvent btScanEvent = (BtScanEvent)other;
        if (this.links != btScanEvent.links) {
            return false;
        }
        if (this.le != btScanEvent.le) {
            return false;
        }
        if (this.sighted != btScanEvent.sighted) {
            return false;
        }
        if (this.hunting != btScanEvent.hunting) {
            return false;
        }
        return this.coded.equals(btScanEvent.coded);
    }

    @Override
    public final int hashCode() {
        // Folds links, le, sighted and hunting in field order with multiplier 31, then adds
        // coded's hash, so every field that equals compares takes part.
        int hashBoolean = BitHasher.hashBit(Utils.hashCombine3(this.sighted, Utils.hashCombine3(this.le, Integer.hashCode(this.links) * 31, 31), 31), 31, this.hunting);
        return this.coded.hashCode() + hashBoolean;
    }

    @Override
    public final String toString() {
        // The printed labels are links and leLinks, while the fields are named links and le.
        StringBuilder sb = Utils.startIntBuilder("BtScan(links=", this.links, ", leLinks=", this.le, ", sighted=");
        sb.append(this.sighted);
        sb.append(", hunting=");
        sb.append(this.hunting);
        sb.append(", codedMode=");
        sb.append(this.coded);
        sb.append(")");
        return sb.toString();
    }
}
