package unnamed;

/**
 * Stand-in: Compose foundation's TextDeleteType under the name TextEdit uses: which way a deletion went from the
 * cursor (Start, End), inside a selection (Inner), or not by the user's keys (NotByUser), in the real enum's order.
 */
public enum EditOrigin {
    Start,
    End,
    Inner,
    NotByUser
}
