package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in: Kotlin's TransformingSequence and DistinctSequence, which R8 merged under one name; the kind
 * says which (0: distinctBy the selector, 1: map through it). Each hands on to kotlin.sequences.
 */
public class MappedSequence implements Sequence {
    private final Sequence result;

    public MappedSequence(Sequence source, Function1 function, byte kind) {
        result = kind == 0 ? SequencesKt.distinctBy(source, function) : SequencesKt.map(source, function);
    }

    @Override
    public Iterator iterator() {
        return result.iterator();
    }
}
