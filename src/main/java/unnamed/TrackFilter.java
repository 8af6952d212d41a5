/*
 * Declares a single accepts test on a track format and holds a shared NullMarker built with kind 3
 * as its default filter.
 */
package unnamed;

public interface TrackFilter {
    NullMarker DEFAULT_FILTER =
            new NullMarker((byte) 3);

    boolean accepts(TrackFormat format);
}
