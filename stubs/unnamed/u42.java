package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in: Kotlin's Iterable.asSequence() (R8's merged sequence class, kind 0): the iterable's elements, lazily. */
public final class u42 implements Sequence {
    public final Iterable source;

    public u42(Iterable source, byte kind) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
