package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Kotlin layer: Kotlin's FilteringSequence under a second R8 name (ChatListBuilder's visible peers and members); g24
// holds it.
public final class t72 extends g24 {
    public t72(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
