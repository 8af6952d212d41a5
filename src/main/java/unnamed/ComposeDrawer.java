/*
 * Three-argument composable lambda whose kind selects one of four behaviours, each taking the
 * composer as its second argument. Kind 0 renders the style of a TextStyleHolder target using the
 * long value from the PaintDefaults argument. Kinds 1 and 2 call a wrapped two-argument lambda
 * with the composer. Any other kind returns a modifier scaled and faded by the visible and hovered
 * state of a Bounds target. Kinds 0 to 2 return unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeDrawer implements Function3 {
    public final byte kind;
    public final Object target;

    public ComposeDrawer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Object unit = UnitMarker.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                long count = ((PaintDefaults) arg0).value;
                ComposerHandle composer = (ComposerHandle) arg1;
                int flags = ((Number) arg2).intValue();
                // When flags has neither 2 nor 4 set, the changed state is worked out here: 4 if
                // the composer reports that the value changed, and 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(count) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear,
                // as with flags 18. Flags 19 gives true because bit 1 is set.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Shifts the flag bits up by three and keeps only 16, 32 and 64; for example,
                    // flags 6 becomes 48.
                    TextStyleRenderer.render(((TextStyleHolder) target).style, count, composer, (flags << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeArg param = (ComposeArg) arg0;
                ComposerHandle composer = (ComposerHandle) arg1;
                int count = ((Number) arg2).intValue();
                // Same test as kind 0 but with mask 17, so the second argument is false only when
                // bit 16 is set and bit 1 is clear.
                if (composer.shouldExecute(count & 1, (count & 17) != 16)) {
                    ((BinaryFunction) target).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeArg2 param = (ComposeArg2) arg0;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Number) arg2).intValue();
                ((ComposableLambda2) target).invoke(composer, 0);
                return unit;
            }
            default: {
                ViewModifier modifier = (ViewModifier) arg0;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Number) arg2).intValue();
                // Group keys are fixed numbers. Each startGroup is paired with an endGroup(false),
                // and this outermost group closes just before the return.
                composer.startGroup(-1498516085);
                TransitionSpec scaleSpec = CryptoComposeUtils.resolveSpec(MotionSpeed.FastSpatial, composer);
                TransitionSpec alphaSpec = CryptoComposeUtils.resolveSpec(MotionSpeed.FastEffects, composer);
                Bounds bounceAnim = (Bounds) target;
                SpringConfig spring = LazyFactory.defaultSpring;
                LogSink visibleFlow = bounceAnim.visible;
                ParcelableMutableState hoverAnim = bounceAnim.hovered;
                boolean isVisible = (Boolean) visibleFlow.snapshot();
                composer.startGroup(-1553362193);
                // Each state maps to a scale target of 1 when true and 0.8 when false; the alpha
                // targets below use 1 and 0 in the same way.
                float visibleScaleFactor = isVisible ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float visibleScaleFactor2 = visibleScaleFactor;
                boolean isHovered = (Boolean) hoverAnim.getValue();
                composer.startGroup(-1553362193);
                float hoverScaleFactor = isHovered ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float hoverScaleFactor2 = hoverScaleFactor;
                bounceAnim.refresh();
                composer.startGroup(386845748);
                composer.endGroup(false);
                // Both the visible and hovered targets go to the animation helper, with the shared
                // spring and the fixed flag value 196608.
                AnimatedFloat animatedScale = Defaults5.animate(bounceAnim, visibleScaleFactor2, hoverScaleFactor2, scaleSpec, spring, composer, 196608);
                boolean isVisible2 = (Boolean) bounceAnim.visible.snapshot();
                composer.startGroup(2073045083);
                float visibleAlphaFactor = isVisible2 ? 1.0f : 0.0f;
                composer.endGroup(false);
                Float visibleAlphaFactor2 = visibleAlphaFactor;
                boolean isHovered2 = (Boolean) hoverAnim.getValue();
                composer.startGroup(2073045083);
                float hoverAlphaFactor = !isHovered2 ? 0.0f : 1.0f;
                composer.endGroup(false);
                Float hoverAlphaFactor2 = hoverAlphaFactor;
                bounceAnim.refresh();
                composer.startGroup(-281714272);
                composer.endGroup(false);
                AnimatedFloat animatedAlpha = Defaults5.animate(bounceAnim, visibleAlphaFactor2, hoverAlphaFactor2, alphaSpec, spring, composer, 196608);
                // The animated scale fills both of the first two arguments, so scaling is uniform,
                // and the animated alpha fills the third.
                ViewModifier pressFeedbackModifier = ChatScreenHelpers.applyLayer(modifier, ((Number) animatedScale.state.getValue()).floatValue(), ((Number) animatedScale.state.getValue()).floatValue(), ((Number) animatedAlpha.state.getValue()).floatValue(), 0.0f, null, 131064);
                composer.endGroup(false);
                return pressFeedbackModifier;
            }
        }
    }
}
