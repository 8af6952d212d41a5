/*
 * A position-indexed source: isAtOrPastLimit reports true once a position reaches getLimit().
 */
package unnamed;

public interface PositionedSource {
    Object getAt(long j);

    long getLimit();

    Density getType();

    Object getValue();

    SourceSlice getSlice(long j);

    boolean isReady();

    default boolean isAtOrPastLimit(long j) {
        return j >= getLimit();
    }
}
