/*
 * An immutable coordinate pair with an optional accuracy in meters that may be null. Equality,
 * hashing and toString cover all three fields, and toString labels the value GeoPoint.
 */
package unnamed;

public final class GeoPoint2 {
    public final Integer accuracyMeters;
    public final double latitude;
    public final double longitude;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint2)) {
            return false;
        }
        GeoPoint2 geoPoint = (GeoPoint2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, geoPoint.latitude) != 0 || Double.compare(this.longitude, geoPoint.longitude) != 0) {
            return false;
        }
        return je5.A(this.accuracyMeters, geoPoint.accuracyMeters);
    }

    public int hashCode() {
        // The hash is latitude, then longitude, then accuracy, folded with multiplier 31; a null
        // accuracy adds 0.
        int hash = (Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31;
        Integer accuracy = this.accuracyMeters;
        return hash + (accuracy == null ? 0 : accuracy.hashCode());
    }

    public String toString() {
        return "GeoPoint(lat=" + this.latitude + ", lon=" + this.longitude + ", accuracyM=" + this.accuracyMeters + ")";
    }

    public GeoPoint2(double latitude, double longitude, Integer accuracyMeters) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;
    }
}
