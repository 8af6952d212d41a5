/*
 * Measures its one child inside constraints reduced by the padding. It then sizes itself as the
 * child plus the padding, clamped back to the incoming constraints.
 */
package unnamed;

public final class PaddingNode extends ComposeBase implements LayoutModifier {
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public boolean clip;

    @Override
    public final LayoutResult measure(MeasureScope measure, Disposable3 measurable, long constraints) {
        // leftPx holds start plus end, and topPx holds top plus bottom. Each side is converted to
        // pixels on its own before the two are summed.
        int leftPx = measure.toPx(this.paddingStart) + measure.toPx(this.paddingEnd);
        int topPx = measure.toPx(this.paddingTop) + measure.toPx(this.paddingBottom);
        Measurable measured = measurable.measure(ConstraintsFactory.offset(constraints, -leftPx, -topPx));
        return measure.layout(
                ConstraintsFactory.constrainWidth(measured.width + leftPx, constraints),
                ConstraintsFactory.constrainHeight(measured.height + topPx, constraints),
                EmptyMap.INSTANCE,
                new ProxyCallback(this, measured, (byte) 26));
    }
}
