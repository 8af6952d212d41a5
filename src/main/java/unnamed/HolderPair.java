/*
 * Mutable holder for a marker and window bounds, each read through a getter.
 */
package unnamed;

public final class HolderPair {

    public EmptyMarker2 marker;

    public WindowBounds bounds;

    public final WindowBounds getBounds() {
        return this.bounds;
    }

    public final EmptyMarker2 getMarker() {
        return this.marker;
    }
}
