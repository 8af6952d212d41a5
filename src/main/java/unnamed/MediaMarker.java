/*
 * Empty marker type implementing MarkerSource, with no state or behaviour.
 */
package unnamed;

public final class MediaMarker implements MarkerSource {}
