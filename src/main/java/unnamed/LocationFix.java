package unnamed;

/**
 * One location fix as the app shares it: the position, its accuracy in metres (null when the fix has none), when
 * it was taken, whether a mock provider gave it, and whether it is only approximate (no fine permission).
 */
public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;
    public final long timestamp;
    public final boolean mock;
    public final boolean approximate;

    public LocationFix(double latitude, double longitude, Float accuracy, long timestamp, boolean mock, boolean approximate) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.mock = mock;
        this.approximate = approximate;
    }

    /**
     * The fix as a map point, its accuracy rounded to whole metres.
     */
    public GeoPoint2 point() {
        return new GeoPoint2(latitude, longitude, accuracy == null ? null : Math.round(accuracy));
    }
}
