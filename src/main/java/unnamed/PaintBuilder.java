/*
 * Builds a PaintMessage, starting from PaintMessage.x(). Each setter calls e() first and then
 * writes the brush, pen or font into the message held in X. clone delegates to d_3.
 */
package unnamed;

public final class PaintBuilder extends BaseBuilder implements Buildable {

    public PaintBuilder() {
        super(PaintMessage.x());
    }

    @Override
    public final Message getMetadata() {
        return s;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public final void setBrush(BrushSpec lt) {
        e();
        PaintMessage msg = (PaintMessage) this.X;
        msg.D(lt);
    }

    public final void setPen(PenSpec qt) {
        e();
        PaintMessage msg = (PaintMessage) this.X;
        msg.E(qt);
    }

    public final void setFont(FontSpec rt) {
        e();
        PaintMessage msg = (PaintMessage) this.X;
        msg.F(rt);
    }
}
