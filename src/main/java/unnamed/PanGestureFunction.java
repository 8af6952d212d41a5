/*
 * Applies a zoom factor and a pan delta: it scales the cursorSize value, then adds the delta to
 * the stored offset and keeps it inside bounds that grow with the scale. Offsets are qp4 values
 * packing x in the high 32 bits and y in the low 32 bits as raw float bits.
 */
package unnamed;

public final class PanGestureFunction implements ci2 {
    public final float columns;
    public final yx4 cursorSize;
    public final int padding;
    public final int rows;
    public final ji4 size;
    public final float spacing;

    public PanGestureFunction(float columns, int padding, float spacing, int rows, yx4 cursorSize, ji4 size) {
        this.columns = columns;
        this.padding = padding;
        this.spacing = spacing;
        this.rows = rows;
        this.cursorSize = cursorSize;
        this.size = size;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        qp4 packedOffset = (qp4) obj;
        float floatValue = ((Float) obj2).floatValue();
        qp4 packedOffset2 = (qp4) obj3;
        ((Float) obj4).floatValue();
        yx4 measure = this.cursorSize;
        // The new scale is the old one times the zoom factor, limited by be3.l to 1.0 through 5.0.
        measure.h(be3.l(measure.g() * floatValue, 1.0f, 5.0f));
        float g = measure.g() * this.columns;
        // Half-extent in x: for example scale 2, columns 10, padding 5 and spacing 40 give (5 * 20
        // - 40) / 2 = 30, so x stays within -30 to 30. It is 0 when the content is no wider than
        // spacing.
        float max = Math.max(0.0f, ((this.padding * g) - this.spacing) / 2.0f);
        float max2 = Math.max(0.0f, ((g * this.rows) - this.spacing) / 2.0f);
        ji4 valueHolder = this.size;
        float currentX = Float.intBitsToFloat((int) (((qp4) valueHolder.getValue()).a >> 32));
        float x = be3.l(Float.intBitsToFloat((int) (packedOffset2.a >> 32)) + currentX, -max, max);
        float currentY = Float.intBitsToFloat((int) (((qp4) valueHolder.getValue()).a & 0xffffffffL));
        float y = be3.l(Float.intBitsToFloat((int) (packedOffset2.a & 0xffffffffL)) + currentY, -max2, max2);
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        valueHolder.setValue(new qp4(packed));
        return p87.a;
    }
}
