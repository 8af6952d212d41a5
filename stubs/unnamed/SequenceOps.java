package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator p0) {
        return kotlin.sequences.SequencesKt.asSequence(p0);
    }

    /** SequencesKt.filter. */
    public static kotlin.sequences.Sequence filtered(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    /** SequencesKt.take. */
    public static kotlin.sequences.Sequence limit(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.take(sequence, n);
    }

    /** SequencesKt.toList. */
    public static java.util.List collect(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /** SequencesKt.map. */
    public static kotlin.sequences.Sequence mapWith(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }
}
