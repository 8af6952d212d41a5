/*
 * Immutable snapshot of a link's tuning state: its node id, address, whether it is attached, the
 * transmit and receive PHY modes, the link parameters and their status, the granted and requested
 * MTU, and the signal strength. equals, hashCode and toString cover every field, and hashCode and
 * toString also include four fixed values that have no fields.
 */
package unnamed;

public final class LinkTuneStatus {
    public final String nodeId;
    public final String address;
    public final boolean attached;
    public final LinkParams params;
    public final Integer paramsStatus;
    public final Integer mtu;
    public final Integer mtuAsked;
    public final Integer rssi;
    public final PhyMode txPhy;
    public final PhyMode rxPhy;

    /**
     * Parameter order differs from field order: txPhy and rxPhy come before params.
     */
    public LinkTuneStatus(String nodeId, String address, boolean attached, PhyMode txPhy, PhyMode rxPhy, LinkParams params, Integer paramsStatus, Integer mtu, Integer mtuAsked, Integer rssi) {
        this.nodeId = nodeId;
        this.address = address;
        this.attached = attached;
        this.params = params;
        this.paramsStatus = paramsStatus;
        this.mtu = mtu;
        this.mtuAsked = mtuAsked;
        this.rssi = rssi;
        this.txPhy = txPhy;
        this.rxPhy = rxPhy;
    }

    public final Integer getMtu() {
        return this.mtu;
    }

    public final LinkParams getParams() {
        return this.params;
    }

    public final Integer getRssi() {
        return this.rssi;
    }

    public final PhyMode getTxPhy() {
        return this.txPhy;
    }

    @Override
    public final boolean equals(Object object0) {
        // The PhyMode values are compared by reference; all other fields go through
        // Equality.areEqual, so null equals null.
        return this == object0 || object0 instanceof LinkTuneStatus && Equality.areEqual(this.nodeId, ((LinkTuneStatus)object0).nodeId) && Equality.areEqual(this.address, ((LinkTuneStatus)object0).address) && this.attached == ((LinkTuneStatus)object0).attached && this.txPhy == ((LinkTuneStatus)object0).txPhy && this.rxPhy == ((LinkTuneStatus)object0).rxPhy && Equality.areEqual(this.params, ((LinkTuneStatus)object0).params) && Equality.areEqual(this.paramsStatus, ((LinkTuneStatus)object0).paramsStatus) && Equality.areEqual(this.mtu, ((LinkTuneStatus)object0).mtu) && Equality.areEqual(this.mtuAsked, ((LinkTuneStatus)object0).mtuAsked) && Equality.areEqual(this.rssi, ((LinkTuneStatus)object0).rssi);
    }

    @Override
    public final int hashCode() {
        // nodeId has no null check here, unlike the other references, so hashCode needs a non-null
        // nodeId.
        int v = this.nodeId.hashCode() * 0x1F;
        // The attached flag is folded in through HashCodes.mix; each later field then adds its
        // hash, or 0 when null, after a multiply by 31.
        int v1 = HashCodes.mix((v + (this.address == null ? 0 : this.address.hashCode())) * 0x1F, 0x1F, this.attached);
        int v2 = ((((((v1 + (this.txPhy == null ? 0 : this.txPhy.hashCode())) * 0x1F + (this.rxPhy == null ? 0 : this.rxPhy.hashCode())) * 0x1F + (this.params == null ? 0 : this.params.hashCode())) * 0x1F + (this.paramsStatus == null ? 0 : this.paramsStatus.hashCode())) * 0x1F + (this.mtu == null ? 0 : this.mtu.hashCode())) * 0x1F + (this.mtuAsked == null ? 0 : this.mtuAsked.hashCode())) * 0x1F;
        // the trailing constants hash the fixed false flag and three null values
        return ((v2 + (this.rssi == null ? 0 : this.rssi.hashCode())) * 0x1F + 1237) * 29791;
    }

    @Override
    public final String toString() {
        // The last four entries are fixed, matching the constants folded into hashCode.
        return "LinkTuneStatus(nodeId=" + this.nodeId + ", address=" + this.address + ", attached=" + this.attached + ", txPhy=" + this.txPhy + ", rxPhy=" + this.rxPhy + ", params=" + this.params + ", paramsStatus=" + this.paramsStatus + ", mtu=" + this.mtu + ", mtuAsked=" + this.mtuAsked + ", rssi=" + this.rssi + ", codedOwned=" + false + ", refused=" + null + ", boosting=" + null + ", earned=" + null + ")";
    }
}
