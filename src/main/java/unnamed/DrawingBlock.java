/*
 * Draw callback that paints shape on a LayerDrawScope in one of three ways. When selected, it
 * paints with startTime directly. Otherwise it compares the x half of startTime with threshold.
 * Below it, the shape is painted after keyset calls that set a region inset by inset on every
 * side. At or above it, the shape is painted with a size scaled by threshold, the fill offsets and
 * fillPaint.
 */
package unnamed;

import kotlin.Unit;

public final class DrawingBlock implements ClickAction {

    public final boolean selected;
    public final SolidBrush shape;
    public final long startTime;
    public final float threshold;
    public final float inset;
    public final long fillStart;
    public final long fillEnd;
    public final PaintSource fillPaint;

    public DrawingBlock(boolean selected, SolidBrush shape, long startTime, float threshold, float inset, long fillStart, long fillEnd, PaintSource fillPaint) {
        this.selected = selected;
        this.shape = shape;
        this.startTime = startTime;
        this.threshold = threshold;
        this.inset = inset;
        this.fillStart = fillStart;
        this.fillEnd = fillEnd;
        this.fillPaint = fillPaint;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerDrawScope tq = (LayerDrawScope) obj;
        tq.b();
        LayerBounds layerBounds = tq.drawScope;

        if (this.selected) {
            LayerPainter.paint(tq, this.shape, 0, 0, this.startTime, null, 246);
        } else {

            // The upper 32 bits of the packed value hold the x component
            float startX = Float.intBitsToFloat((int) (this.startTime >> 32));
            boolean drawOutline = startX < this.threshold;

            if (drawOutline) {
                // The upper 32 bits of g() give the width and the lower 32 the height, each
                // reduced by inset; e.g. width 200 with inset 8 gives right 192.
                float w = Float.intBitsToFloat((int) (layerBounds.g() >> 32));
                float h = this.inset;
                float right = w - h;
                float bottom = Float.intBitsToFloat((int) (layerBounds.g() & 0xFFFFFFFFL)) - h;

                KeysetPrimitive keyset = layerBounds.X;
                // The saved value goes to ExceptionUnwrapper.t in the finally block, which runs
                // even if painting throws.
                long g = keyset.q();
                keyset.l().h();
                try {
                    CounterHolder holder = (CounterHolder) keyset.b;
                    ((KeysetPrimitive) holder.X)
                            .l()
                            .n(h, h, right, bottom, 0);
                    LayerPainter.paint(tq, this.shape, 0L, 0L, this.startTime, null, 246);
                } finally {
                    ExceptionUnwrapper.t(keyset, g);
                }
            } else {
                // Used when startX is not below threshold; G0 derives the value from threshold and
                // startTime.
                long scaledTime = ComposeHelper.G0(this.threshold, this.startTime);
                LayerPainter.paint(tq, this.shape, this.fillStart, this.fillEnd, scaledTime, this.fillPaint, 208);
            }
        }

        // Returns Unit, as a Kotlin function must.
        return Unit.INSTANCE;
    }
}
