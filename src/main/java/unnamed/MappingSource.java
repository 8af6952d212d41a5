package unnamed;

/** A point read from a geo: URI or a location fix: degrees, and the uncertainty radius in metres when one is given. */
public final class MappingSource {
    public final double latitude;
    public final double longitude;
    public final Integer uncertainty;

    public MappingSource(double latitude, double longitude, Integer uncertainty) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.uncertainty = uncertainty;
    }
}
