package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for Kotlin's Sequence.asIterable() (kind 2): the sequence seen as an Iterable.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;
    public final byte kind;

    public SequenceIterable(Sequence sequence, byte kind) {
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
