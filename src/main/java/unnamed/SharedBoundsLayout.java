/*
 * Layout modifier node that, while a transition is running, measures its child and reports an
 * animated size, offset and slide, plus layer alpha, scale and origin animations. Placement is
 * delegated to PlaceAnimated. During the look-ahead pass the node records the child's packed size
 * in lastPosition. The main pass then uses that recorded size as the starting size it passes into
 * its animation targets. resolvedBounds is resolved once per transition and cleared whenever the
 * transition's current state equals its target. When enabledState yields false, the child is
 * measured and placed at its own size with no animation. onReset puts lastPosition back to its
 * no-size sentinel.
 */
package unnamed;

import java.util.Map;

/**
 * Layout node that animates its child's measured size and placement while a transition runs.
 */
public final class SharedBoundsLayout extends IntrinsicModifier implements LayoutModifierNode2 {
    public Bounds transitionState;
    public LazyBindingHolder sharedPositionAnim;
    public LazyBindingHolder sharedSizeAnim;
    public LazyBindingHolder sharedScaleAnim;
    public EnterElement enterElement;
    public ExitElement exitElement;
    public ExpandableState sharedSpec;
    public Clock enabledState;
    public SharedBoundsConfig boundsConfig;
    /**
     * Cached choice from resolveBounds. It is null while no transition is running and falls back
     * to MeshSupport.topStart when neither element has a reference.
     */
    public FlowAdjuster resolvedBounds;
    /**
     * Packed size, with width in the upper 32 bits and height in the lower 32.
     */
    public long lastPosition;
    /**
     * positionModifierNode (tag 0) is passed as the spec when animating sharedPositionAnim;
     * sizeModifierNode (tag 1) is passed when animating sharedScaleAnim.
     */
    public final BoundsModifierNode positionModifierNode;
    public final BoundsModifierNode sizeModifierNode;

    public SharedBoundsLayout(Bounds transitionState, LazyBindingHolder sharedPositionAnim, LazyBindingHolder sharedSizeAnim, LazyBindingHolder sharedScaleAnim, EnterElement enterElement, ExitElement exitElement, ExpandableState sharedSpec, Clock enabledState, SharedBoundsConfig boundsConfig) {
        this.transitionState = transitionState;
        this.sharedPositionAnim = sharedPositionAnim;
        this.sharedSizeAnim = sharedSizeAnim;
        this.sharedScaleAnim = sharedScaleAnim;
        this.enterElement = enterElement;
        this.exitElement = exitElement;
        this.sharedSpec = sharedSpec;
        this.enabledState = enabledState;
        this.boundsConfig = boundsConfig;
        // Both packed halves hold Integer.MIN_VALUE: no size recorded yet.
        this.lastPosition = -9223372034707292160L;
        ConstraintsFactory.create(0, 0, 0, 0, 15);
        this.positionModifierNode = new BoundsModifierNode(this, (byte) 0);
        this.sizeModifierNode = new BoundsModifierNode(this, (byte) 1);
    }

    @Override
    public final void onReset() {
        // After a reset, the next main pass starts its animations from the freshly measured size,
        // because the sentinel is no longer replaced by a recorded one.
        this.lastPosition = -9223372034707292160L;
    }

    /**
     * In the PreEnter-to-Visible segment, this prefers the enter element's adjuster and falls back
     * to the exit element's; in any other segment the order is reversed. It returns null when
     * neither element has an elementRef.
     */
    public final FlowAdjuster resolveBounds() {
        if (this.transitionState.currentSegment().matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            ElementRef enterRef = this.enterElement.data.elementRef;
            if (enterRef != null) {
                return enterRef.adjuster;
            }

            ElementRef exitRef = this.exitElement.data.elementRef;
            if (exitRef != null) {
                return exitRef.adjuster;
            }
        } else {
            ElementRef exitRef = this.exitElement.data.elementRef;
            if (exitRef != null) {
                return exitRef.adjuster;
            }

            ElementRef enterRef = this.enterElement.data.elementRef;
            if (enterRef != null) {
                return enterRef.adjuster;
            }
        }

        return null;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild measurable, long constraints) {
        // When current equals target, the transition is idle and the cached bounds are dropped so
        // the next transition resolves afresh; otherwise they are resolved only once and kept for
        // the rest of the transition.
        if (this.transitionState.stateHolder.current() == this.transitionState.targetState.getValue()) {
            this.resolvedBounds = null;
        } else if (this.resolvedBounds == null) {
            FlowAdjuster bounds = this.resolveBounds();
            this.resolvedBounds = bounds == null ? MeshSupport.topStart : bounds;
        }

        boolean lookingAhead = scope.isLookingAhead();
        Map noAlignmentLines = EmptyMaps.INSTANCE;
        // Look-ahead pass: the child's size is recorded for the main pass and reported unchanged.
        if (lookingAhead) {
            MeasuredChild placeable = measurable.measure(constraints);
            // The mask keeps a sign-extended height from overwriting the width half. For example,
            // width 200 and height 80 pack to (200L << 32) | 80, which unpacks back to 200 and 80.
            long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastPosition = size;
            return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), noAlignmentLines, new PlaceChild(placeable, (byte) 0));
        }

        // The enabled check is re-evaluated on every main measure; false skips all animations and
        // goes to the plain path at the end.
        if ((Boolean) this.enabledState.invoke()) {
            SharedBoundsConfig spec = this.boundsConfig;
            LazyBindingHolder alphaAnimation = spec.alphaAnimation;
            ExpandableState layerSpec = spec.layerSpec;
            LazyBindingHolder scaleAnimation = spec.scaleAnimation;
            Bounds transition = spec.transition;
            EnterElement enter = spec.enter;
            ExitElement exit = spec.exit;
            LazyBindingHolder originAnimation = spec.originAnimation;
            // Alpha animates only if the config provides an animation; an initial alpha is
            // supplied only when layerSpec has initial values.
            DeferredValueBinding alphaBinding = alphaAnimation != null
                    ? alphaAnimation.animate(new TransitionSpecLambda(enter, exit, (byte) 0), layerSpec.hasInitialValues() ? Float.valueOf(layerSpec.initialAlpha) : null, null, new ElementLambda(enter, exit, layerSpec, (byte) 0))
                    : null;

            DeferredValueBinding scaleBinding;
            if (scaleAnimation != null) {
                TransitionSpecLambda scaleSpec = new TransitionSpecLambda(enter, exit, (byte) 1);
                Float initialScale = layerSpec.hasInitialValues() ? Float.valueOf(layerSpec.initialScale) : null;
                TargetWrapper initialHint;
                if (layerSpec.hasInitialValues()) {
                    FloatHint hint = layerSpec.scaleHint;
                    float hintValue;
                    // A missing or NaN scale hint becomes 0.0.
                    if (hint != null) {
                        float value = hint.value();
                        Float boxed = value;
                        if (Float.isNaN(value)) {
                            boxed = null;
                        }
                        hintValue = boxed != null ? boxed : 0.0F;
                    } else {
                        hintValue = 0.0F;
                    }
                    initialHint = new TargetWrapper(hintValue);
                } else {
                    initialHint = null;
                }
                scaleBinding = scaleAnimation.animate(scaleSpec, initialScale, initialHint, new ElementLambda(enter, exit, layerSpec, (byte) 1));
            } else {
                scaleBinding = null;
            }

            ScaleOrigin pivot;
            // The scale pivot prefers the enter element's duration source while in PreEnter and
            // the exit element's otherwise, falling back to the other element's source; it is null
            // when neither has one.
            if (transition.stateHolder.current() == TransitionPhase.PreEnter) {
                DurationSource enterSource = enter.data.durationSource;
                if (enterSource != null) {
                    pivot = new ScaleOrigin(enterSource.packedValue());
                } else {
                    DurationSource exitSource = exit.data.durationSource;
                    pivot = exitSource != null ? new ScaleOrigin(exitSource.packedValue()) : null;
                }
            } else {
                DurationSource exitSource = exit.data.durationSource;
                if (exitSource != null) {
                    pivot = new ScaleOrigin(exitSource.packedValue());
                } else {
                    DurationSource enterSource = enter.data.durationSource;
                    pivot = enterSource != null ? new ScaleOrigin(enterSource.packedValue()) : null;
                }
            }

            DeferredValueBinding originBinding;
            if (originAnimation != null) {
                Easing originSpec = Easing.START;
                ScaleOrigin initialOrigin = layerSpec.hasInitialValues() ? new ScaleOrigin(layerSpec.initialOrigin) : null;
                originBinding = originAnimation.animate(originSpec, initialOrigin, null, new SelectionRangeMapper(pivot, enter, exit, layerSpec));
            } else {
                originBinding = null;
            }

            // Bundles the layer spec and the three optional bindings, any of which may be null,
            // for use during placement.
            ChatRowState layerState = new ChatRowState(layerSpec, alphaBinding, scaleBinding, originBinding);
            MeasuredChild placeable = measurable.measure(constraints);
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            // Uses the size recorded in the look-ahead pass when one exists; after construction or
            // a reset the sentinel is still there, so the current measurement is used instead.
            long startSize = !PackedSize.areEqual(this.lastPosition, -9223372034707292160L) ? this.lastPosition : measuredSize;

            LazyBindingHolder sizeAnimation = this.sharedPositionAnim;
            DeferredValueBinding sizeBinding;
            if (sizeAnimation != null) {
                TargetValueFor sizeTarget = new TargetValueFor(this, startSize, (byte) 0);
                sizeBinding = sizeAnimation.animate(this.positionModifierNode, null, null, sizeTarget);
            } else {
                sizeBinding = null;
            }

            // The value of sharedPositionAnim is read as a PackedSize. It is then clamped by
            // constrain, so the reported size always fits the incoming constraints even
            // mid-animation.
            long animatedSize = sizeBinding != null ? ((PackedSize) sizeBinding.getValue()).packedValue : measuredSize;
            long layoutSize = ConstraintsFactory.constrain(constraints, animatedSize);

            LazyBindingHolder offsetAnimation = this.sharedSizeAnim;
            long offset;
            if (offsetAnimation != null) {
                // The value of sharedSizeAnim is read as a PackedOffset; without that animation
                // the offset is zero.
                offset = ((PackedOffset) offsetAnimation.animate(Easing.OFFSET, null, null, new TargetValueFor(this, startSize, (byte) 2)).getValue()).packedValue;
            } else {
                offset = 0L;
            }

            LazyBindingHolder slideAnimation = this.sharedScaleAnim;
            DeferredValueBinding slideBinding;
            if (slideAnimation != null) {
                ExpandableState slideSpec = this.sharedSpec;
                PackedOffset initialOffset = slideSpec.hasInitialValues() ? new PackedOffset(slideSpec.initialOffset) : null;
                OffsetPair initialPair;
                if (this.sharedSpec.hasInitialValues()) {
                    // Components unpacked from the constant 0L, with NaN mapped to 0, give the
                    // initial pair for the slide animation.
                    float x = OffsetUtils.unpackX(0L);
                    Float boxedX = x;
                    if (Float.isNaN(x)) {
                        boxedX = null;
                    }
                    float w = boxedX != null ? boxedX.floatValue() : 0.0F;
                    float y = OffsetUtils.unpackY(0L);
                    Float boxedY = y;
                    if (Float.isNaN(y)) {
                        boxedY = null;
                    }
                    float h = boxedY != null ? boxedY.floatValue() : 0.0F;
                    initialPair = new OffsetPair(w, h);
                } else {
                    initialPair = null;
                }
                TargetValueFor slideTarget = new TargetValueFor(this, startSize, (byte) 1);
                slideBinding = slideAnimation.animate(this.sizeModifierNode, initialOffset, initialPair, slideTarget);
            } else {
                slideBinding = null;
            }

            // The layout reports the constrained animated size. PlaceAnimated receives the
            // measured, start and layout sizes together with the offset, slide binding and layer
            // state it needs to place the child.
            return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), noAlignmentLines, new PlaceAnimated(this, slideBinding, measuredSize, startSize, layoutSize, placeable, offset, layerState));
        }

        // Disabled path: child measured and placed at its own size, with lastPosition left
        // untouched.
        MeasuredChild placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, noAlignmentLines, new PlaceChild(placeable, (byte) 1));
    }

    /**
     * Placement coordinates are not used by this node.
     */
    @Override
    public final void onPlaced(Signal coordinates) {
    }
}
