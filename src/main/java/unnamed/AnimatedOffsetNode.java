/*
 * Measures its single child into a square and animates that square's size and horizontal offset
 * toward values derived from the node's flags. During measure, the target size comes from
 * fixedSize, whether the child has intrinsic content, and isRtl. The target offset comes from the
 * track tokens. When a target differs from the current animation target, a coroutine is launched
 * on the node's scope. The child is laid out at the current animated width, falling back to the
 * target size while no width animation exists, and PlaceAction receives the offset. onAttach
 * launches one more coroutine on the same scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedOffsetNode extends ComposeBase implements LayoutModifier {
    public float anchorY;
    public CoroutineScope scope;
    public boolean isRtl;
    public TransitionSpec layoutDirection;
    public boolean fixedSize;
    public FloatSink offsetAnimation;
    public FloatSink widthAnimation;
    public float anchorX;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void onAttach() {
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(getScope(), null, null, new TimeoutLambda(this, null, (byte) 17), 3);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, MeasureInput measureInput, long j) {
        float startPadding = SizeTokens.startOffset;
        // Content counts as present only when both the min intrinsic width (at the max height) and
        // the min intrinsic height (at the max width) are nonzero.
        boolean hasContent = measureInput.minIntrinsicWidth(ConstraintsUtils.maxHeight(j)) != 0
                && measureInput.minIntrinsicHeight(ConstraintsUtils.maxWidth(j)) != 0;
        // fixedSize takes precedence and gives pressedSize. Without it, the small size is used
        // only when there is no content and isRtl is false; every other case uses the large size.
        float size = measureScope.toPx(this.fixedSize ? SizeTokens.pressedSize
                : !hasContent && !this.isRtl ? TrackTokens.smallSize : TrackTokens.largeSize);
        FloatSink floatSink = this.widthAnimation;
        // The in-flight width value wins over the target, so the laid-out square follows the
        // animation frame by frame, truncated to int pixels.
        int sizePx = (int) (floatSink != null ? ((Number) floatSink.value()).floatValue() : size);
        if (sizePx < 0) {
            Preconditions.illegalArgument("width and height must be >= 0");
        }
        // Minimum and maximum are both sizePx, so the child is forced into exactly this square.
        Measurable placeable = measureInput.measure(ConstraintsFactory.create(sizePx, sizePx, sizePx, sizePx));
        // Default offset is half of the track height minus the size in dp, for example (32dp −
        // 16dp) / 2 = 8dp, converted back to pixels.
        float offset = measureScope.toPx((TrackTokens.trackHeight - measureScope.toDp(size)) / 2.0F);
        // endOffset is the track width minus the large size and the padding, in pixels.
        float endOffset = measureScope.toPx(TrackTokens.trackWidth - TrackTokens.largeSize - TrackTokens.padding);
        // With fixedSize, the offset is startPadding, mirrored from endOffset when isRtl.
        // Otherwise isRtl alone moves the offset to endOffset.
        if (this.fixedSize) {
            offset = this.isRtl ? endOffset - measureScope.toPx(startPadding) : measureScope.toPx(startPadding);
        } else if (this.isRtl) {
            offset = endOffset;
        }
        FloatSink floatSink2 = this.widthAnimation;
        Float targetSize = floatSink2 != null ? (Float) floatSink2.target.getValue() : null;
        // A coroutine is launched only when there is no width animation or its target differs, so
        // repeated measures with the same size don't relaunch it.
        if (targetSize == null || targetSize.floatValue() != size) {
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(getScope(), null, null, new FloatSuspendLambda(this, size, null, (byte) 0), 3);
        }
        FloatSink floatSink3 = this.offsetAnimation;
        Float targetOffset = floatSink3 != null ? (Float) floatSink3.target.getValue() : null;
        // The same rule applies to the offset: a second coroutine is launched only when the offset
        // target changed or no offset animation exists.
        if (targetOffset == null || targetOffset.floatValue() != offset) {
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(getScope(), null, null, new FloatSuspendLambda(this, offset, null, (byte) 1), 3);
        }
        // The first measured values become the initial animation anchors
        if (Float.isNaN(this.anchorY) && Float.isNaN(this.anchorX)) {
            this.anchorY = size;
            this.anchorX = offset;
        }
        PlaceAction placeAction = new PlaceAction(placeable, this, offset);
        // The reported layout is the sizePx square with no alignment lines.
        return measureScope.layout(sizePx, sizePx, EmptyMaps.EMPTY, placeAction);
    }
}
