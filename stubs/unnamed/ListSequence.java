package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

// Kotlin layer: Kotlin's Iterable.asSequence() (the sequence R8 merged by kind; kind 0, the only one built) under the
// name ChatSnapshotBuilder wraps its participant and member lists in; it iterates the list itself.
public class ListSequence implements Sequence {
    public final Iterable source;
    public final byte kind;

    public ListSequence(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
