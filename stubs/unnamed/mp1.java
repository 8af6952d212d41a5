package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in: the same merged Kotlin sequence as MappedSequence; with no kind it maps. */
public class mp1 extends MappedSequence {
    public mp1(Sequence source, Function1 function, byte kind) {
        super(source, function, kind);
    }

    public mp1(Sequence source, Function1 function) {
        super(source, function, (byte) 1);
    }
}
