package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in: a static facade of kotlin.sequences (SequencesKt); each member hands on to the real one. */
public final class ws9 {
    private ws9() {
    }

    /** Sequence.take(n). */
    public static Sequence w(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** Sequence.toList(). */
    public static List x(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
