/*
 * Estimates the height of a text block with a given line count and returns it packed into layout
 * bounds. The first call measures a one-line and a two-line sample and caches their heights in
 * offset and scale, which stay NaN until then.
 */
package unnamed;

public final class TextLayoutMeasure {
    public static TextLayoutMeasure sharedInstance;
    public final CacheKey textProvider;
    public final FieldValue fontSource;
    public final FontLoader fontLoader;
    public final PaintSpec defaults;
    public final FieldValue layoutDescriptor;
    public float scale;
    public float offset;

    public TextLayoutMeasure(CacheKey cacheKey, FieldValue fieldValue, FontLoader fontLoader, PaintSpec paintSpec) {
        this.textProvider = cacheKey;
        this.fontSource = fieldValue;
        this.fontLoader = fontLoader;
        this.defaults = paintSpec;
        this.layoutDescriptor = NodeUtils2.resolve(fieldValue, cacheKey);
        this.scale = Float.NaN;
        this.offset = Float.NaN;
    }

    // One- and two-line measurements are taken once; they give the first-line height and the per-line step.
    public final long computeOffset(int i, long j) {
        float f = this.offset;
        float f2 = this.scale;
        int height = 0;
        // offset becomes the one-line height and scale the extra height each further line adds.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            TextBlockSpec firstSpec = new TextBlockSpec(Separators.RULE, this.layoutDescriptor, DefaultLists.EMPTY, DefaultLists.EMPTY, this.defaults, this.fontLoader, false);
            TextMeasurement oneLine = new TextMeasurement(firstSpec, 1, 1, BoundsPacker.create(0, 0, 0, 0, 15));
            TextBlockSpec secondSpec = new TextBlockSpec(Separators.DOUBLE_RULE, this.layoutDescriptor, DefaultLists.EMPTY, DefaultLists.EMPTY, this.defaults, this.fontLoader, true);
            float f3 = new TextMeasurement(secondSpec, 2, 1, BoundsPacker.create(0, 0, 0, 0, 15)).height;
            f = oneLine.height;
            f2 = f3 - f;
            this.offset = f;
            this.scale = f2;
        }
        if (i != 1) {
            // For i lines the height is offset + scale*(i-1), rounded, floored at 0 and capped at
            // j's max height: offset 20, scale 16 and i = 3 give 52, cut to 40 if the max is 40.
            // One line uses j's min height instead.
            int round = Math.round(f2 * (i - 1) + f);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = BoundsReader.maxHeight(j);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = BoundsReader.minHeight(j);
        }
        int maxHeight = BoundsReader.maxHeight(j);
        // Width limits pass through from j; the computed height becomes the minimum height.
        return BoundsPacker.pack(BoundsReader.minWidth(j), BoundsReader.maxWidth(j), height, maxHeight);
    }
}
