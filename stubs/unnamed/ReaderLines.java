package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stand-in: Kotlin's LinesSequence (kind 1 of the class R8 merged it into), the lines of a reader as a sequence;
 * hands on to kotlin.io's lineSequence.
 */
public final class ReaderLines implements Sequence {
    private final Sequence lines;

    public ReaderLines(BufferedReader reader, byte kind) {
        this.lines = kotlin.io.TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator iterator() {
        return lines.iterator();
    }
}
