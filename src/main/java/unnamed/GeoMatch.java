package unnamed;

import kotlin.ranges.IntRange;

/** A geo: URI found in a text: the characters it covers and the point it names. */
public final class GeoMatch {
    public final IntRange range;
    public final GeoPoint2 location;

    public GeoMatch(IntRange range, GeoPoint2 location) {
        this.range = range;
        this.location = location;
    }
}
