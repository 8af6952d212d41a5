/*
 * Describes the slice [startIndex, endIndex) of another IndexSequence, checking on construction
 * that both bounds are non-negative and in order. getFirst and getSecond split the slice into a
 * leading and a trailing part, each a new view on the same source. Iteration goes through
 * PersistentCollectionIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRange implements IndexSequence, Pair3 {
    public final IndexSequence source;
    public final int startIndex;
    public final int endIndex;

    public IndexRange(IndexSequence source, int startIndex, int endIndex) {
        source.getClass();
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.formatIndex(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.formatIndex(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            KeyProtoSerializer.throwIllegalArgumentMessage(ArgChecks.formatRange(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final IndexSequence getFirst(int i) {
        // With startIndex 2 and endIndex 7 the length is 5, so getFirst(3) gives [2, 5), while
        // getFirst(5) or more returns this unchanged. A negative i gives an end below the start,
        // which the constructor rejects.
        if (i >= this.endIndex - this.startIndex) {
            return this;
        }
        IndexSequence indexSequence = this.source;
        int start = this.startIndex;
        return new IndexRange(indexSequence, start, i + start);
    }

    @Override
    public final IndexSequence getSecond(int i) {
        // Using the same [2, 7) slice, getSecond(3) gives [5, 7), and dropping 5 or more leaves
        // EmptyRange.INSTANCE.
        if (i >= this.endIndex - this.startIndex) {
            return EmptyRange.INSTANCE;
        }
        IndexSequence indexSequence = this.source;
        int start = this.startIndex;
        return new IndexRange(indexSequence, start + i, this.endIndex);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentCollectionIterator(this);
    }
}
