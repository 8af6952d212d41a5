package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

// Kotlin layer: kotlin.collections.EmptyIterator under R8's merged name (QueryResult's empty element iterator).
public final class Iterators {
    public static final Iterator EMPTY = EmptyIterator.INSTANCE;

    private Iterators() {
    }
}
