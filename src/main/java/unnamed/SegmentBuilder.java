/*
 * Measures sample text to get a packed size. buildSegment joins one mapped entry per index of
 * Ranges.range(0, lineCount) with newlines and lays it out as a paragraph limited to lineCount
 * lines. computeId measures a single line and packs its width and height into one long.
 */
package unnamed;

public abstract class SegmentBuilder {
    public static final String MARKER = StringMatcher.repeat(10, "H");

    public static final TextParagraph buildSegment(FontWeight2 fontWeight, Density2 tintResolver, FontResolver outData, int lineCount, boolean clampLimitWhenUnbounded) {
        int maxLines = lineCount;
        String text = CollectionUtils.join(Ranges.range(0, maxLines), "\n", null, null, new ValueMapper2((byte) 13), 30);
        return new TextParagraph(new TextMeasureInput(text, fontWeight, EmptyList.INSTANCE, EmptyList.INSTANCE, outData, tintResolver, clampLimitWhenUnbounded),
                maxLines, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }

    public static long computeId(FontWeight2 fontWeight, Density2 paragraphLimit, FontResolver tintResolver) {
        TextParagraph p = buildSegment(fontWeight, paragraphLimit, tintResolver, 1, false);
        // The ceiled max intrinsic width fills the high 32 bits and the ceiled height the low 32,
        // so a width of 120.3 and a height of 20 give (121L << 32) | 20.
        return (long) UiUtils.ceilToInt(p.intrinsics.maxIntrinsicWidth()) << 32 | UiUtils.ceilToInt(p.height) & 0xFFFFFFFFL;
    }
}
