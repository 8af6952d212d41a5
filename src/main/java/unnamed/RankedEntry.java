/*
 * Indexed element whose size is 1 when the format is playable under options.enabled and 0
 * otherwise. Entries sort by a rank that is computed once from dedupLog at construction.
 */
package unnamed;

public final class RankedEntry extends IndexedElement implements Comparable {
    public final int flag;
    public final int rank;

    public RankedEntry(int index, Container container, int baseSize, Options options, int format) {
        super(index, container, baseSize);
        this.flag = BaseRenderer.isPlayableFormat(format, options.enabled) ? 1 : 0;
        // dedupLog is inherited, so this line relies on the superclass constructor having already
        // set it.
        this.rank = this.dedupLog.computeRank();
    }

    @Override // unnamed.IndexedElement
    public final int computeSize() {
        return this.flag;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Integer.compare avoids the overflow that subtracting two ranks could cause.
        return Integer.compare(this.rank, ((RankedEntry) obj).rank);
    }
}
