package unnamed;

// Kotlin layer: kotlin.collections.IntIterator's nextInt under the name ChatMessageContent reads a range's indices with
// (an interface, as StatsAdapter also names it).
public interface IntCursor {
    int nextInt();
}
