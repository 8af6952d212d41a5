/*
 * Wraps a sequence so it can be iterated once. getAndSet swaps in null atomically, so across
 * concurrent or repeated iterator calls only the first gets the source's iterator, and every later
 * call hits the illegal-state error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class ConsumeOnceSequence implements Sequence {
    public final AtomicReference<Sequence> sourceRef;

    public ConsumeOnceSequence(final Sequence sequence) {
        this.sourceRef = new AtomicReference<Sequence>(sequence);
    }

    @Override
    public Iterator iterator() {
        final Sequence andSet = this.sourceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        SharedLambdas.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
