/*
 * Provides one shared, stateless instance of EmptyMarker2.
 */
package unnamed;

public final class NoOpHolder implements EmptyMarker2 {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
