/*
 * Value record of one received-signal sample with optional snr and rssi readings and the timestamp
 * atMs, compared, hashed and printed field by field.
 */
package unnamed;

public final class RxQuality {
    public final long atMs;
    /**
     * Nullable like rssi; hashCode counts a null reading as 0.
     */
    public final Float snr;
    public final Integer rssi;

    public RxQuality(Float snr, Integer rssi, long atMs) {
        this.snr = snr;
        this.rssi = rssi;
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RxQuality)) {
                return false;
            }
            RxQuality rxQuality = (RxQuality) obj;
            if (!Objects2.equal(this.snr, rxQuality.snr) || !Objects2.equal(this.rssi, rxQuality.rssi) || this.atMs != rxQuality.atMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Float snr = this.snr;
        int hashCode = (snr == null ? 0 : snr.hashCode()) * 31;
        Integer rssi = this.rssi;
        // With both readings null this reduces to Long.hashCode(atMs), since each zero term is
        // multiplied by 31.
        return Long.hashCode(this.atMs) + ((hashCode + (rssi != null ? rssi.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RxQuality(snr=");
        sb.append(this.snr);
        sb.append(", rssi=");
        sb.append(this.rssi);
        sb.append(", atMs=");
        return BuilderFinisher.finishWithLong(this.atMs, ")", sb);
    }
}
