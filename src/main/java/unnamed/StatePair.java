/*
 * Immutable pair holding an s6 as first and an un7 as second.
 */
package unnamed;

public final class StatePair
{
    public final s6 first;
    public final un7 second;

    public StatePair(final s6 first, final un7 second) {
        this.first = first;
        this.second = second;
    }
}
