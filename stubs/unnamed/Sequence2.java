package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stand-in: kotlin's constrained-once sequence under the code's name: the sequence of an iterator, which can be
 * iterated only once, as kotlin.io's lineSequence is.
 */
public final class Sequence2 implements Sequence {
    private Iterator iterator;

    public Sequence2(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public synchronized Iterator iterator() {
        Iterator it = this.iterator;
        if (it == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.iterator = null;
        return it;
    }
}
