package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Stand-in: Kotlin's ConstrainedOnceSequence, a sequence that may be iterated once; hands on to constrainOnce. */
public final class Sequence2 implements Sequence {
    private final Sequence sequence;

    public Sequence2(Sequence sequence) {
        this.sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
