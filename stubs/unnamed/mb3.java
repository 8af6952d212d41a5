package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in: Kotlin's TransformingSequence (kind 1): each element through the transformer; hands on to map. */
public final class mb3 implements Sequence {
    public final Sequence source;
    public final Function1 transformer;

    public mb3(Sequence source, Function1 transformer, byte kind) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(this.source, this.transformer).iterator();
    }
}
