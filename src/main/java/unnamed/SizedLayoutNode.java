package unnamed;

public final class SizedLayoutNode extends LayoutNode2 implements ModifierNode {

    public boolean expanded;
    public float savedWidth;
    public float savedHeight;
    public MessageBuffer shape;
    public boolean isLtr;
    public Setter painter;
    public AnimatedFloat widthAnim;
    public AnimatedFloat heightAnim;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void onReset() {
        CoroutineLauncher.launch(getScope(), null, null, new OnResetTask(this, null, (byte) 5), 3);
    }

    @Override
    public final MeasureOutcome measure(LayoutFactory factory, MeasurableChild measurable, long constraints) {
        float dp;
        float a;
        float f = ButtonComposable.GAP;
        boolean isSeekableInput = true;
        // The thumb is treated as empty content when either intrinsic size is zero.
        if (measurable.measureWidth(HeightOf.widthOf(constraints)) == 0 || measurable.measureHeight(HeightOf.heightOf(constraints)) == 0) {
            isSeekableInput = false;
        }
        if (expanded) {
            dp = ButtonComposable.EXPANDED_WIDTH;
        } else if (!isSeekableInput && !isLtr) {
            dp = ToggleStyle.UNSELECTED_THUMB;
        } else {
            dp = ToggleStyle.SELECTED_THUMB;
        }
        float sizePx = factory.toPx(dp);
        AnimatedFloat heightAnimation = heightAnim;
        int coerceAtLeast = (int) (heightAnimation != null ? ((Number) heightAnimation.getValue()).floatValue() : sizePx);
        if (((coerceAtLeast >= 0 ? 1 : 0) & (coerceAtLeast >= 0 ? 1 : 0)) == 0) {
            LayoutChecks.fail("width and height must be >= 0");
        }
        BoundsBox measure = measurable.measure(ConstraintsFactory.fixed(coerceAtLeast, coerceAtLeast, coerceAtLeast, coerceAtLeast));
        // The default offset centres the thumb vertically in the track.
        a = factory.toPx((ToggleStyle.TRACK_HEIGHT - factory.toDp(sizePx)) / 2.0f);
        float fValue = factory.toPx(ToggleStyle.TRACK_WIDTH - ToggleStyle.SELECTED_THUMB - ToggleStyle.TRACK_PADDING);
        // The horizontal offset depends on direction and expansion; for example an expanded LTR
        // thumb sits at the far end minus the gap.
        if (expanded && isLtr) {
            a = fValue - factory.toPx(f);
        } else if (expanded && !isLtr) {
            a = factory.toPx(f);
        } else if (isLtr) {
            a = fValue;
        }
        AnimatedFloat heightState = heightAnim;
        Float aObject = null;
        Float bObject = heightState != null ? (Float) heightState.state.getValue() : null;
        if (bObject == null || bObject.floatValue() != sizePx) {
            // Animations are restarted only when the target differs from the current animation
            // target.
            CoroutineLauncher.launch(getScope(), null, null, new ValueUpdateTask(this, sizePx, null, (byte) 0), 3);
        }
        AnimatedFloat widthState = widthAnim;
        if (widthState != null) {
            aObject = (Float) widthState.state.getValue();
        }
        if (aObject == null || aObject.floatValue() != a) {
            CoroutineLauncher.launch(getScope(), null, null, new ValueUpdateTask(this, a, null, (byte) 1), 3);
        }
        // Both saved values start as NaN, so the first measure records the initial size and
        // offset.
        if (Float.isNaN(savedHeight) && Float.isNaN(savedWidth)) {
            savedHeight = sizePx;
            savedWidth = a;
        }
        return factory.layout(coerceAtLeast, coerceAtLeast, NoAlignmentLines.INSTANCE, new PlacementBlock(measure, this, a));
    }

}
