package unnamed;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in: Kotlin's Sequence.sortedWith(comparator) (R8's merged sequence class, kind 1): the elements, sorted
 * (stably) when iterated; hands on to sortedWith. Guess: the emoji search ranks its scored matches with it.
 */
public final class nh4 implements Sequence {
    public final Sequence source;
    public final Comparator comparator;

    public nh4(Sequence source, Comparator comparator, byte kind) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.sortedWith(this.source, this.comparator).iterator();
    }
}
