package unnamed;

/**
 * Compose stand-in: androidx.compose.ui.text.AnnotatedString.Range (an item over [start, end) with a tag) under the
 * name the search results give it.
 */
public final class StyleRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /** Kotlin's defaults constructor: bit 8 of mask leaves the tag at its default, the empty string. */
    public StyleRange(Object item, int start, int end, int mask) {
        this(item, start, end, "");
    }

    public StyleRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** The same range with both ends held within [0, length]. */
    public StyleRange clampTo(int length) {
        return new StyleRange(item, Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)), tag);
    }
}
