package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextRanges {
    public static int emptyRange;
    /** TextRange.collapsed: start and end (packed high and low 32 bits) equal. */
    public static boolean isCollapsed(long range) { return (int) (range >> 32) == (int) range; }
}
