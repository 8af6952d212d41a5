/*
 * Draw callback that fills a rectangle in one of three ways. With clipping enabled it draws the
 * full bounds at the origin. Otherwise, when the float in the high half of bounds is at least the
 * threshold, it draws a rectangle clamped by the threshold, using the shadow offset, spread and
 * shadow. Below the threshold it clips the canvas inward by inset on every side and draws the full
 * bounds inside that clip.
 */
package unnamed;

public final class ScrollAwareDraw implements DrawCallback {
    public final boolean clipEnabled;
    public final float inset;
    public final float threshold;
    public final long bounds;
    public final Paint paint;
    public final long shadowOffset;
    public final long shadowSpread;
    public final Shadow shadow;

    public ScrollAwareDraw(final boolean clipEnabled, final SolidPaint paint, final long bounds, final float threshold, final float inset, final long shadowOffset, final long shadowSpread, final Shadow shadow) {
        this.clipEnabled = clipEnabled;
        this.paint = paint;
        this.bounds = bounds;
        this.threshold = threshold;
        this.inset = inset;
        this.shadowOffset = shadowOffset;
        this.shadowSpread = shadowSpread;
        this.shadow = shadow;
    }

    @Override
    public final Object apply(final Object o) {
        final DrawScope drawScope = (DrawScope) o;
        drawScope.prepare();
        final Canvas canvas = drawScope.canvas;
        if (this.clipEnabled) {
            DrawHelpers.drawRect(drawScope, this.paint, 0L, 0L, this.bounds, null, 246);
        } else if (!(Float.intBitsToFloat((int) (this.bounds >> 32)) < this.threshold)) {
            final long clampOffset = FileErrors.clampOffset(this.threshold, this.bounds);
            DrawHelpers.drawRect(drawScope, this.paint, this.shadowOffset, this.shadowSpread, clampOffset, this.shadow, 208);
        } else {
            // Below the threshold the rectangle is drawn clipped to the inset area.
            final float intBits = Float.intBitsToFloat((int) (canvas.packedSize() >> 32));
            final float inset = this.inset;
            // With a 200 by 100 canvas and inset 8, the clip spans 8 to 192 horizontally and 8 to
            // 92 vertically.
            final float n5 = intBits - inset;
            final float n6 = Float.intBitsToFloat((int) (canvas.packedSize() & 0xFFFFFFFFL)) - inset;
            final GlCanvas glCanvas = canvas.glCanvas;
            // The saved value is handed to BuilderFinisher.finish in the finally block, so that
            // step still runs when clipping or drawing throws.
            final long save = glCanvas.save();
            glCanvas.getState().clipBegin();
            try {
                ((GlCanvas) ((PathBuilder) glCanvas.target).target).getState().clipRect(inset, inset, n5, n6, 0);
                DrawHelpers.drawRect(drawScope, this.paint, 0L, 0L, this.bounds, null, 246);
            } finally {
                BuilderFinisher.finish(glCanvas, save);
            }
        }
        // Every branch returns the Unit instance.
        return UnitValue.INSTANCE;
    }
}
