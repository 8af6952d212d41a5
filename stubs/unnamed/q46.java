package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in: Kotlin's sequence functions as R8 merged them under this name, which a service list reads its
 * providers through: Iterator.asSequence (Q) and Sequence.toList (V).
 */
public final class q46 {
    private q46() {
    }

    public static Sequence Q(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List V(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
