/*
 * Holds a content source, a content handler, a mutable stroke width and a replaceable fill.
 */
package unnamed;

public final class ShapeState {
    public final ContentSource shape;
    public final ContentHandler bounds;
    public final MutableFloat strokeWidth;
    public FillValue fill;

    public ShapeState(ContentSource shapeFile, ContentHandler bounds, FillValue fill, int i) {
        // Bit value 8 of i picks a default FillValue built from
        // ExitStateComparator.defaultInstance instead of fill: i = 8 uses the default, while i = 0
        // keeps the given fill. The stroke width starts at 0.
        this(shapeFile, bounds, 0.0f, (i & 8) != 0 ? new FillValue(ExitStateComparator.defaultInstance) : fill);
    }

    public ShapeState(ContentSource contentSource, ContentHandler contentHandler, float f, FillValue fillValue) {
        this.shape = contentSource;
        this.bounds = contentHandler;
        this.strokeWidth = new MutableFloat(f);
        this.fill = fillValue;
    }
}
